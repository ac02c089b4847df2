/*
 * Builds the parse tree for a fixed query that reads seven columns of table CD51MMSG for rows
 * matching three parameters, ordered by DATA_ENV. It also exposes the matching SQL text, table
 * names and resource identifiers. initArbre assembles SELECT, FROM, WHERE and ORDER BY clause
 * objects from the framework's query description classes, while the other methods return
 * constants. The tree and the text of getCodeSQLOriginal describe the same query, so a change to
 * one must be mirrored in the other.
 */
package com.prinoro.softlog.wdgen;

import com.prinoro.softlog.R;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_MSG_DET extends WDDescRequeteWDR
{
	/**
	 * Returns a new tree on each call, with clauses added in SQL order: SELECT and FROM before
	 * WHERE and ORDER BY.
	 */
	public WDDescRequeteWDR.Requete initArbre()
			throws WDInvalidSQLException
	{
		// Select
		Select l_select = new Select();
		l_select.setType(1);
		// Each select column uses its column name as alias and CD51MMSG as both file and file
		// alias. The seven columns are added as ID, MENSAGEM, DATA_ENV, DATA_REC, IMAGEM, STATUS,
		// TIPO_MSG, matching the SQL text.
		WDDescRequeteWDR.Rubrique l_rubSELECT_1 = new WDDescRequeteWDR.Rubrique();

		l_rubSELECT_1.setNom("ID");
		l_rubSELECT_1.setAlias("ID");
		l_rubSELECT_1.setNomFichier("CD51MMSG");
		l_rubSELECT_1.setAliasFichier("CD51MMSG");
		l_select.ajouterElement(l_rubSELECT_1);
		WDDescRequeteWDR.Rubrique l_rubSELECT_2 = new WDDescRequeteWDR.Rubrique();

		l_rubSELECT_2.setNom("MENSAGEM");
		l_rubSELECT_2.setAlias("MENSAGEM");
		l_rubSELECT_2.setNomFichier("CD51MMSG");
		l_rubSELECT_2.setAliasFichier("CD51MMSG");
		l_select.ajouterElement(l_rubSELECT_2);
		WDDescRequeteWDR.Rubrique l_rubSELECT_3 = new WDDescRequeteWDR.Rubrique();

		l_rubSELECT_3.setNom("DATA_ENV");
		l_rubSELECT_3.setAlias("DATA_ENV");
		l_rubSELECT_3.setNomFichier("CD51MMSG");
		l_rubSELECT_3.setAliasFichier("CD51MMSG");
		l_select.ajouterElement(l_rubSELECT_3);
		WDDescRequeteWDR.Rubrique l_rubSELECT_4 = new WDDescRequeteWDR.Rubrique();

		l_rubSELECT_4.setNom("DATA_REC");
		l_rubSELECT_4.setAlias("DATA_REC");
		l_rubSELECT_4.setNomFichier("CD51MMSG");
		l_rubSELECT_4.setAliasFichier("CD51MMSG");
		l_select.ajouterElement(l_rubSELECT_4);
		WDDescRequeteWDR.Rubrique l_rubSELECT_5 = new WDDescRequeteWDR.Rubrique();

		l_rubSELECT_5.setNom("IMAGEM");
		l_rubSELECT_5.setAlias("IMAGEM");
		l_rubSELECT_5.setNomFichier("CD51MMSG");
		l_rubSELECT_5.setAliasFichier("CD51MMSG");
		l_select.ajouterElement(l_rubSELECT_5);
		WDDescRequeteWDR.Rubrique l_rubSELECT_6 = new WDDescRequeteWDR.Rubrique();

		l_rubSELECT_6.setNom("STATUS");
		l_rubSELECT_6.setAlias("STATUS");
		l_rubSELECT_6.setNomFichier("CD51MMSG");
		l_rubSELECT_6.setAliasFichier("CD51MMSG");
		l_select.ajouterElement(l_rubSELECT_6);
		WDDescRequeteWDR.Rubrique l_rubSELECT_7 = new WDDescRequeteWDR.Rubrique();

		l_rubSELECT_7.setNom("TIPO_MSG");
		l_rubSELECT_7.setAlias("TIPO_MSG");
		l_rubSELECT_7.setNomFichier("CD51MMSG");
		l_rubSELECT_7.setAliasFichier("CD51MMSG");
		l_select.ajouterElement(l_rubSELECT_7);

		// From
		From l_from = new From();
		// The single FROM entry is the same table that getNomFichier and getAliasFichier return
		// for index 0.
		WDDescRequeteWDR.Fichier l_fichierFROM = new WDDescRequeteWDR.Fichier();

		l_fichierFROM.setNom("CD51MMSG");
		l_fichierFROM.setAlias("CD51MMSG");
		l_from.ajouterElement(l_fichierFROM);

		// Création de l'arbre.
		WDDescRequeteWDR.Requete l_arbre = new WDDescRequeteWDR.Requete(1);

		l_arbre.ajouterClause(l_select);
		l_arbre.ajouterClause(l_from);

		// Where
		Where l_where = new Where();
		// The three conditions form a left-nested binary tree: this root ANDs the USUCOD-and-MOTID
		// node with the TIPO_MSG equality, and each node keeps the SQL fragment it covers as text.
		WDDescRequeteWDR.Expression l_expWHERE_8 = new WDDescRequeteWDR.Expression(24, "AND", "CD51MMSG.USUCOD = {ParamUSUCOD}\r\n	and CD51MMSG.MOTID = {ParamMOTID}\r\n	and CD51MMSG.TIPO_MSG = {ParamTIPO_MSG}");
		WDDescRequeteWDR.Expression l_expWHERE_8_1 = new WDDescRequeteWDR.Expression(24, "AND", "CD51MMSG.USUCOD = {ParamUSUCOD}\r\n	and CD51MMSG.MOTID = {ParamMOTID}");
		WDDescRequeteWDR.Expression l_expWHERE_8_1_1 = new WDDescRequeteWDR.Expression(9, "=", "CD51MMSG.USUCOD = {ParamUSUCOD}");
		// Unlike the select columns, condition operands use the qualified name CD51MMSG.USUCOD
		// with the bare column as alias. Each equality adds its column first, then its parameter.
		WDDescRequeteWDR.Rubrique l_rubEXP_8_1_1_1 = new WDDescRequeteWDR.Rubrique();

		l_rubEXP_8_1_1_1.setNom("CD51MMSG.USUCOD");
		l_rubEXP_8_1_1_1.setAlias("USUCOD");
		l_rubEXP_8_1_1_1.setNomFichier("CD51MMSG");
		l_rubEXP_8_1_1_1.setAliasFichier("CD51MMSG");
		l_expWHERE_8_1_1.ajouterElement(l_rubEXP_8_1_1_1);
		// Parameters are named without braces or the #n suffix used in getCodeSQLOriginal, so
		// ParamUSUCOD here is {ParamUSUCOD#0} there.
		WDDescRequeteWDR.Parametre l_parEXP_8_1_1_2 = new WDDescRequeteWDR.Parametre();

		l_parEXP_8_1_1_2.setNom("ParamUSUCOD");
		l_expWHERE_8_1_1.ajouterElement(l_parEXP_8_1_1_2);
		l_expWHERE_8_1.ajouterElement(l_expWHERE_8_1_1);
		WDDescRequeteWDR.Expression l_expWHERE_8_1_2 = new WDDescRequeteWDR.Expression(9, "=", "CD51MMSG.MOTID = {ParamMOTID}");
		WDDescRequeteWDR.Rubrique l_rubEXP_8_1_2_1 = new WDDescRequeteWDR.Rubrique();

		l_rubEXP_8_1_2_1.setNom("CD51MMSG.MOTID");
		l_rubEXP_8_1_2_1.setAlias("MOTID");
		l_rubEXP_8_1_2_1.setNomFichier("CD51MMSG");
		l_rubEXP_8_1_2_1.setAliasFichier("CD51MMSG");
		l_expWHERE_8_1_2.ajouterElement(l_rubEXP_8_1_2_1);
		WDDescRequeteWDR.Parametre l_parEXP_8_1_2_2 = new WDDescRequeteWDR.Parametre();

		l_parEXP_8_1_2_2.setNom("ParamMOTID");
		l_expWHERE_8_1_2.ajouterElement(l_parEXP_8_1_2_2);
		l_expWHERE_8_1.ajouterElement(l_expWHERE_8_1_2);
		l_expWHERE_8.ajouterElement(l_expWHERE_8_1);
		WDDescRequeteWDR.Expression l_expWHERE_8_2 = new WDDescRequeteWDR.Expression(9, "=", "CD51MMSG.TIPO_MSG = {ParamTIPO_MSG}");
		WDDescRequeteWDR.Rubrique l_rubEXP_8_2_1 = new WDDescRequeteWDR.Rubrique();

		l_rubEXP_8_2_1.setNom("CD51MMSG.TIPO_MSG");
		l_rubEXP_8_2_1.setAlias("TIPO_MSG");
		l_rubEXP_8_2_1.setNomFichier("CD51MMSG");
		l_rubEXP_8_2_1.setAliasFichier("CD51MMSG");
		l_expWHERE_8_2.ajouterElement(l_rubEXP_8_2_1);
		WDDescRequeteWDR.Parametre l_parEXP_8_2_2 = new WDDescRequeteWDR.Parametre();

		l_parEXP_8_2_2.setNom("ParamTIPO_MSG");
		l_expWHERE_8_2.ajouterElement(l_parEXP_8_2_2);
		l_expWHERE_8.ajouterElement(l_expWHERE_8_2);
		// Only the root expression is attached to WHERE; the nested conditions are reached through
		// it.
		l_where.ajouterElement(l_expWHERE_8);
		l_arbre.ajouterClause(l_where);

		// OrderBy
		OrderBy l_orderby = new OrderBy();
		WDDescRequeteWDR.Rubrique l_rubOB_9 = new WDDescRequeteWDR.Rubrique();

		l_rubOB_9.setNom("DATA_ENV");
		l_rubOB_9.setAlias("DATA_ENV");
		l_rubOB_9.setNomFichier("CD51MMSG");
		l_rubOB_9.setAliasFichier("CD51MMSG");
		// INDEX_RUB "2" equals DATA_ENV's zero-based position in the select list (ID 0, MENSAGEM
		// 1, DATA_ENV 2), so reordering the select columns would put it out of step. The SQL text
		// orders this column ASC.
		l_rubOB_9.ajouterOption(EWDOptionRequete.TRI, "0");
		l_rubOB_9.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		l_orderby.ajouterElement(l_rubOB_9);
		l_arbre.ajouterClause(l_orderby);
		return l_arbre;
	}

	/**
	 * Index 0 is the only table; any other index returns null.
	 */
	public String getAliasFichier(int p_i)
	{
		switch (p_i)
		{
			case 0:
				return "CD51MMSG";
		}
		return null;
	}

	/**
	 * Parameters carry the suffixes #0, #1 and #2 in the order they appear in WHERE; lines end in
	 * CRLF.
	 */
	public String getCodeSQLOriginal()
	{
		return "SELECT\r\n" +
				"CD51MMSG.ID,\r\n" +
				"CD51MMSG.MENSAGEM,\r\n" +
				"CD51MMSG.DATA_ENV,\r\n" +
				"CD51MMSG.DATA_REC,\r\n" +
				"CD51MMSG.IMAGEM,\r\n" +
				"CD51MMSG.STATUS,\r\n" +
				"CD51MMSG.TIPO_MSG\r\n" +
				"FROM\r\n" +
				"	CD51MMSG\r\n" +
				"WHERE \r\n" +
				"	CD51MMSG.USUCOD = {ParamUSUCOD#0}\r\n" +
				"	and CD51MMSG.MOTID = {ParamMOTID#1}\r\n" +
				"	and CD51MMSG.TIPO_MSG = {ParamTIPO_MSG#2}\r\n" +
				"ORDER BY\r\n" +
				"	DATA_ENV ASC\r\n";
	}

	/**
	 * Android raw resource id for qry_msg_det, the same name that getNomFichierWDR returns.
	 */
	public int getIdWDR()
	{
		return R.raw.qry_msg_det;
	}

	/**
	 * Same mapping as getAliasFichier, since the table and its alias share the name CD51MMSG.
	 */
	public String getNomFichier(int p_i)
	{
		switch (p_i)
		{
			case 0:
				return "CD51MMSG";
		}
		return null;
	}

	public String getNomFichierWDR()
	{
		return "qry_msg_det";
	}

	public String getNomLogique()
	{
		return "QRY_MSG_DET";
	}
}
