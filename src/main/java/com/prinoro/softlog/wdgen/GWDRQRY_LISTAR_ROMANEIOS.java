/*
 * Describes a query over CD55ROMC for the WDDescRequeteWDR base class. initArbre builds a tree
 * that returns seven columns for rows whose ROMCMOTID equals the parameter Param_ROMCMOTID and
 * whose ROMCSTA is not 2, sorted by ROMCID and then ROMCDAT. The filter column ROMCSTA is read
 * only in the where clause and is not among the returned columns. The remaining overrides give the
 * raw resource id, the names, the single file and its alias, and the matching SQL text.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_LISTAR_ROMANEIOS extends WDDescRequeteWDR {

	@Override
	public int getIdWDR() {
		return com.prinoro.softlog.R.raw.qry_listar_romaneios;
	}
	
	@Override
	public Requete initArbre()	throws WDInvalidSQLException {
		Select _select = new Select();
		_select.setType(1);
		Rubrique _rub = new Rubrique();
		_rub.setNom("ROMCID");
		_rub.setAlias("ROMCID");
		_rub.setNomFichier("CD55ROMC");
		_rub.setAliasFichier("CD55ROMC");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMCREGCOD");
		_rub.setAlias("ROMCREGCOD");
		_rub.setNomFichier("CD55ROMC");
		_rub.setAliasFichier("CD55ROMC");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMCVEICOD");
		_rub.setAlias("ROMCVEICOD");
		_rub.setNomFichier("CD55ROMC");
		_rub.setAliasFichier("CD55ROMC");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMCDAT");
		_rub.setAlias("ROMCDAT");
		_rub.setNomFichier("CD55ROMC");
		_rub.setAliasFichier("CD55ROMC");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMCMOTID");
		_rub.setAlias("ROMCMOTID");
		_rub.setNomFichier("CD55ROMC");
		_rub.setAliasFichier("CD55ROMC");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMCPES");
		_rub.setAlias("ROMCPES");
		_rub.setNomFichier("CD55ROMC");
		_rub.setAliasFichier("CD55ROMC");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMCQTD");
		_rub.setAlias("ROMCQTD");
		_rub.setNomFichier("CD55ROMC");
		_rub.setAliasFichier("CD55ROMC");
		_select.ajouterElement(_rub);
		From _from = new From();
		Fichier _fichier = new Fichier();
		_fichier.setNom("CD55ROMC");
		_fichier.setAlias("CD55ROMC");
		_from.ajouterElement(_fichier);
		Requete _requete = new Requete(1);
		_requete.ajouterClause(_select);
		_requete.ajouterClause(_from);
		// The AND node gets its two operands as child expressions in order, the parameter test
		// first and the status test second. The same _expr2 variable is reused for both operands,
		// which works because each one is attached to _expr before the variable is replaced.
		Expression _expr = new Expression(24, "AND", "CD55ROMC.ROMCMOTID = {Param_ROMCMOTID}\r\n	AND	CD55ROMC.ROMCSTA <> 2");
		Expression _expr2 = new Expression(9, "=", "CD55ROMC.ROMCMOTID = {Param_ROMCMOTID}");
		_rub = new Rubrique();
		_rub.setNom("CD55ROMC.ROMCMOTID");
		_rub.setAlias("ROMCMOTID");
		_rub.setNomFichier("CD55ROMC");
		_rub.setAliasFichier("CD55ROMC");
		_expr2.ajouterElement(_rub);
		Parametre _param = new Parametre();
		_param.setNom("Param_ROMCMOTID");
		_expr2.ajouterElement(_param);
		_expr.ajouterElement(_expr2);
		_expr2 = new Expression(10, "<>", "CD55ROMC.ROMCSTA <> 2");
		_rub = new Rubrique();
		_rub.setNom("CD55ROMC.ROMCSTA");
		_rub.setAlias("ROMCSTA");
		_rub.setNomFichier("CD55ROMC");
		_rub.setAliasFichier("CD55ROMC");
		_expr2.ajouterElement(_rub);
		// The literal holds the value as the string "2", and the SQL text writes it as an unquoted
		// number. A row with ROMCSTA 2 is dropped, while values such as 0, 1 or 3 pass this test.
		Literal _literal = new Literal();
		_literal.setValeur("2");
		_literal.setTypeWL(8);
		_expr2.ajouterElement(_literal);
		_expr.ajouterElement(_expr2);
		Where _where = new Where();
		_where.ajouterElement(_expr);
		_requete.ajouterClause(_where);
		OrderBy _orderBy = new OrderBy();
		_rub = new Rubrique();
		_rub.setNom("ROMCID");
		_rub.setAlias("ROMCID");
		_rub.setNomFichier("CD55ROMC");
		_rub.setAliasFichier("CD55ROMC");
		// Sort keys follow the order they are added: ROMCID first, then ROMCDAT only to break
		// ties. The INDEX_RUB values 0 and 3 equal each column's zero-based position in the select
		// list (ROMCID 0, ROMCREGCOD 1, ROMCVEICOD 2, ROMCDAT 3).
		_rub.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
		_rub.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "0");
		_orderBy.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMCDAT");
		_rub.setAlias("ROMCDAT");
		_rub.setNomFichier("CD55ROMC");
		_rub.setAliasFichier("CD55ROMC");
		_rub.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
		_rub.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "3");
		_orderBy.ajouterElement(_rub);
		_requete.ajouterClause(_orderBy);
		return _requete;
	}
	
	@Override
	public String getNomLogique() {
		return "QRY_LISTAR_ROMANEIOS";
	}
	
	@Override
	public String getNomFichierWDR() {
		return "qry_listar_romaneios";
	}

	@Override
	public String getNomFichier(int _nIndex) {
		switch (_nIndex) {
			case 0: return "CD55ROMC";
			default: return null;
		}
	}

	@Override
	public String getAliasFichier(int _nIndex) {
		switch (_nIndex) {
			case 0: return "CD55ROMC";
			default: return null;
		}
	}
	
	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  CD55ROMC.ROMCID AS ROMCID,	 CD55ROMC.ROMCREGCOD AS ROMCREGCOD,	 CD55ROMC.ROMCVEICOD AS ROMCVEICOD,	 CD55ROMC.ROMCDAT AS ROMCDAT,	 CD55ROMC.ROMCMOTID AS ROMCMOTID,	 CD55ROMC.ROMCPES AS ROMCPES,	 CD55ROMC.ROMCQTD AS ROMCQTD  FROM  CD55ROMC  WHERE   CD55ROMC.ROMCMOTID = {Param_ROMCMOTID#0} AND	CD55ROMC.ROMCSTA <> 2  ORDER BY  ROMCID ASC,	 ROMCDAT ASC";
	}
	
}
