/*
 * Describes an aggregate query over CD51MMSG for the WDDescRequeteWDR base class. initArbre builds
 * a tree that groups every row of the table by USUCOD, MOTID, TIPO_MSG and REMETENTE. For each
 * group it returns those four columns plus NAOLIDA, the number of rows in the group whose STATUS
 * is 0. There is no where clause and no parameter, results are sorted by REMETENTE, and the other
 * overrides give the resource id, names, single file and alias, and matching SQL text.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_MSG_CAB extends WDDescRequeteWDR {

	@Override
	public int getIdWDR() {
		return com.prinoro.softlog.R.raw.qry_msg_cab;
	}
	
	@Override
	public Requete initArbre()	throws WDInvalidSQLException {
		Select _select = new Select();
		_select.setType(1);
		Rubrique _rub = new Rubrique();
		_rub.setNom("USUCOD");
		_rub.setAlias("USUCOD");
		_rub.setNomFichier("CD51MMSG");
		_rub.setAliasFichier("CD51MMSG");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("MOTID");
		_rub.setAlias("MOTID");
		_rub.setNomFichier("CD51MMSG");
		_rub.setAliasFichier("CD51MMSG");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("TIPO_MSG");
		_rub.setAlias("TIPO_MSG");
		_rub.setNomFichier("CD51MMSG");
		_rub.setAliasFichier("CD51MMSG");
		_select.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("REMETENTE");
		_rub.setAlias("REMETENTE");
		_rub.setNomFichier("CD51MMSG");
		_rub.setAliasFichier("CD51MMSG");
		_select.ajouterElement(_rub);
		// NAOLIDA sums a CASE that yields 1 for STATUS 0 and 0 otherwise, so it counts the
		// status-0 rows. For a group whose rows have STATUS 0, 1 and 0, the CASE gives 1, 0, 1 and
		// the sum is 2; a group with no status-0 rows gives 0.
		Expression _expr = new Expression(28, "SUM", "sum(case when STATUS = 0 then 1 else 0 end)");
		_expr.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.SELECT, "1");
		Expression _expr2 = new Expression(107, "CASE", "case when STATUS = 0 then 1 else 0 end");
		Expression _expr3 = new Expression(9, "=", "STATUS = 0");
		_rub = new Rubrique();
		_rub.setNom("CD51MMSG.STATUS");
		_rub.setAlias("STATUS");
		_rub.setNomFichier("CD51MMSG");
		_rub.setAliasFichier("CD51MMSG");
		_expr3.ajouterElement(_rub);
		Literal _literal = new Literal();
		_literal.setValeur("0");
		_literal.setTypeWL(8);
		_expr3.ajouterElement(_literal);
		// The CASE node takes its children in order: the condition, then the value used when it
		// holds, then the else value.
		_expr2.ajouterElement(_expr3);
		_literal = new Literal();
		_literal.setValeur("1");
		_literal.setTypeWL(8);
		_expr2.ajouterElement(_literal);
		_literal = new Literal();
		_literal.setValeur("0");
		_literal.setTypeWL(8);
		_expr2.ajouterElement(_literal);
		_expr.setAlias("NAOLIDA");
		_expr.ajouterElement(_expr2);
		_select.ajouterElement(_expr);
		From _from = new From();
		Fichier _fichier = new Fichier();
		_fichier.setNom("CD51MMSG");
		_fichier.setAlias("CD51MMSG");
		_from.ajouterElement(_fichier);
		Requete _requete = new Requete(1);
		_requete.ajouterClause(_select);
		_requete.ajouterClause(_from);
		// The group-by list repeats the four plain select columns. Any column added to the select
		// list without an aggregate has to be added here too.
		GroupBy _groupBy = new GroupBy();
		_rub = new Rubrique();
		_rub.setNom("USUCOD");
		_rub.setAlias("USUCOD");
		_rub.setNomFichier("CD51MMSG");
		_rub.setAliasFichier("CD51MMSG");
		_groupBy.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("MOTID");
		_rub.setAlias("MOTID");
		_rub.setNomFichier("CD51MMSG");
		_rub.setAliasFichier("CD51MMSG");
		_groupBy.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("TIPO_MSG");
		_rub.setAlias("TIPO_MSG");
		_rub.setNomFichier("CD51MMSG");
		_rub.setAliasFichier("CD51MMSG");
		_groupBy.ajouterElement(_rub);
		_rub = new Rubrique();
		_rub.setNom("REMETENTE");
		_rub.setAlias("REMETENTE");
		_rub.setNomFichier("CD51MMSG");
		_rub.setAliasFichier("CD51MMSG");
		_groupBy.ajouterElement(_rub);
		_requete.ajouterClause(_groupBy);
		OrderBy _orderBy = new OrderBy();
		_rub = new Rubrique();
		_rub.setNom("REMETENTE");
		_rub.setAlias("REMETENTE");
		_rub.setNomFichier("CD51MMSG");
		_rub.setAliasFichier("CD51MMSG");
		_rub.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "0");
		// INDEX_RUB 3 equals REMETENTE's zero-based position in the select list, after USUCOD,
		// MOTID and TIPO_MSG.
		_rub.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "3");
		_orderBy.ajouterElement(_rub);
		_requete.ajouterClause(_orderBy);
		return _requete;
	}
	
	@Override
	public String getNomLogique() {
		return "QRY_MSG_CAB";
	}
	
	@Override
	public String getNomFichierWDR() {
		return "qry_msg_cab";
	}

	@Override
	public String getNomFichier(int _nIndex) {
		switch (_nIndex) {
			case 0: return "CD51MMSG";
			default: return null;
		}
	}

	@Override
	public String getAliasFichier(int _nIndex) {
		switch (_nIndex) {
			case 0: return "CD51MMSG";
			default: return null;
		}
	}
	
	@Override
	public String getCodeSQLOriginal() {
		return "SELECT \r\n	USUCOD,\r\n	MOTID,\r\n	TIPO_MSG,\r\n	REMETENTE,\r\n	sum(case when STATUS = 0 then 1 else 0 end) as NAOLIDA\r\nFROM \r\n	CD51MMSG\r\nGROUP BY USUCOD,MOTID,TIPO_MSG,REMETENTE\r\nORDER BY REMETENTE\r\n";
	}
	
}
