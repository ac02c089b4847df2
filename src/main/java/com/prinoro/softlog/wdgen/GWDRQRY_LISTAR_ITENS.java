/*
 * Describes a single-table query over CD55MROMI for the WDDescRequeteWDR base class. initArbre
 * builds an in-memory tree of select, from, where and order-by clauses. The query returns ten
 * columns for rows whose ROMIROMCID equals the parameter ParamROMIROMCID, sorted by ROMISEQ. The
 * other overrides supply the raw resource id, the logical and resource names, the file name and
 * alias by index, and the SQL text, which must describe the same query as the tree.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_LISTAR_ITENS extends WDDescRequeteWDR {

	@Override
	public int getIdWDR() {
		return com.prinoro.softlog.R.raw.qry_listar_itens;
	}
	
	@Override
	public Requete initArbre()	throws WDInvalidSQLException {
		// Each column node carries its column name plus the file name and alias CD55MROMI, which
		// must match the Fichier added to the from clause below. The order of the select list
		// fixes the zero-based positions that INDEX_RUB refers to.
		Select _select = new Select();
		_select.setType(1);
		Rubrique _rub = new Rubrique();
		_rub.setNom("ROMIID");
		_rub.setAlias("ROMIID");
		_rub.setNomFichier("CD55MROMI");
		_rub.setAliasFichier("CD55MROMI");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMISEQ");
		_rub.setAlias("ROMISEQ");
		_rub.setNomFichier("CD55MROMI");
		_rub.setAliasFichier("CD55MROMI");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMINOM");
		_rub.setAlias("ROMINOM");
		_rub.setNomFichier("CD55MROMI");
		_rub.setAliasFichier("CD55MROMI");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMIPES");
		_rub.setAlias("ROMIPES");
		_rub.setNomFichier("CD55MROMI");
		_rub.setAliasFichier("CD55MROMI");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMIQTD");
		_rub.setAlias("ROMIQTD");
		_rub.setNomFichier("CD55MROMI");
		_rub.setAliasFichier("CD55MROMI");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMIROMCID");
		_rub.setAlias("ROMIROMCID");
		_rub.setNomFichier("CD55MROMI");
		_rub.setAliasFichier("CD55MROMI");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMIDAT_CHE");
		_rub.setAlias("ROMIDAT_CHE");
		_rub.setNomFichier("CD55MROMI");
		_rub.setAliasFichier("CD55MROMI");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMIHOR_CHE");
		_rub.setAlias("ROMIHOR_CHE");
		_rub.setNomFichier("CD55MROMI");
		_rub.setAliasFichier("CD55MROMI");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMIDAT_SAI");
		_rub.setAlias("ROMIDAT_SAI");
		_rub.setNomFichier("CD55MROMI");
		_rub.setAliasFichier("CD55MROMI");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("ROMIHOR_SAI");
		_rub.setAlias("ROMIHOR_SAI");
		_rub.setNomFichier("CD55MROMI");
		_rub.setAliasFichier("CD55MROMI");
		_select.ajouterElement(_rub);
		From _from = new From();
		Fichier _fichier = new Fichier();
		_fichier.setNom("CD55MROMI");
		_fichier.setAlias("CD55MROMI");
		_from.ajouterElement(_fichier);
		Requete _requete = new Requete(1);
		_requete.ajouterClause(_select);
		_requete.ajouterClause(_from);
		// The where node holds the qualified column and then the Parametre. The parameter name
		// must match the {ParamROMIROMCID} placeholder in this expression text and in the SQL
		// text.
		Expression _expr = new Expression(9, "=", "CD55MROMI.ROMIROMCID = {ParamROMIROMCID}");
		_rub = new Rubrique();
		_rub.setNom("CD55MROMI.ROMIROMCID");
		_rub.setAlias("ROMIROMCID");
		_rub.setNomFichier("CD55MROMI");
		_rub.setAliasFichier("CD55MROMI");
		_expr.ajouterElement(_rub);
		Parametre _param = new Parametre();
		_param.setNom("ParamROMIROMCID");
		_expr.ajouterElement(_param);
		Where _where = new Where();
		_where.ajouterElement(_expr);
		_requete.ajouterClause(_where);
		OrderBy _orderBy = new OrderBy();
		_rub = new Rubrique();
		_rub.setNom("ROMISEQ");
		_rub.setAlias("ROMISEQ");
		_rub.setNomFichier("CD55MROMI");
		_rub.setAliasFichier("CD55MROMI");
		// The INDEX_RUB value 1 equals ROMISEQ's zero-based position in the select list (ROMIID 0,
		// ROMISEQ 1), and the SQL text shows this sort as ascending. Reordering the select columns
		// means updating this value.
		_rub.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
		_rub.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "1");
		_orderBy.ajouterElement(_rub);
		_requete.ajouterClause(_orderBy);
		return _requete;
	}
	
	@Override
	public String getNomLogique() {
		return "QRY_LISTAR_ITENS";
	}
	
	@Override
	public String getNomFichierWDR() {
		return "qry_listar_itens";
	}

	/**
	 * Only index 0 maps to a file because the query reads one table; every other index, negative
	 * ones included, returns null.
	 */
	@Override
	public String getNomFichier(int _nIndex) {
		switch (_nIndex) {
			case 0: return "CD55MROMI";
			default: return null;
		}
	}

	@Override
	public String getAliasFichier(int _nIndex) {
		switch (_nIndex) {
			case 0: return "CD55MROMI";
			default: return null;
		}
	}
	
	@Override
	public String getCodeSQLOriginal() {
		return "SELECT \r\n	CD55MROMI.ROMIID AS ROMIID,	\r\n	\r\n	CD55MROMI.ROMISEQ AS ROMISEQ,	\r\n	CD55MROMI.ROMINOM AS ROMINOM,	\r\n	CD55MROMI.ROMIPES AS ROMIPES,	\r\n	CD55MROMI.ROMIQTD AS ROMIQTD,	\r\n	CD55MROMI.ROMIROMCID AS ROMIROMCID,	\r\n	CD55MROMI.ROMIDAT_CHE AS ROMIDAT_CHE,	\r\n	CD55MROMI.ROMIHOR_CHE AS ROMIHOR_CHE,\r\n	CD55MROMI.ROMIDAT_SAI AS ROMIDAT_SAI,	\r\n	CD55MROMI.ROMIHOR_SAI AS ROMIHOR_SAI\r\nFROM \r\n	CD55MROMI\r\nWHERE \r\n	CD55MROMI.ROMIROMCID = {ParamROMIROMCID#0}\r\nORDER BY \r\n	ROMISEQ ASC";
	}
	
}
