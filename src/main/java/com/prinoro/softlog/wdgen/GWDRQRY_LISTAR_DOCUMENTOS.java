/*
 * Describes the query QRY_LISTAR_DOCUMENTOS over the single file CD55MROMD in two forms: as SQL
 * text and as a clause tree built by initArbre. It selects eight columns of the rows whose
 * ROMDROMCID and ROMDROMIID equal the two parameters Param_ROMCID and Param_ROMIID, sorted by
 * ROMDID in ascending order. The two forms describe the same query, so a change to the columns,
 * the condition or the sort has to be made in both. The file lookups answer only for index 0, and
 * the compiled query is tied to an Android raw resource.
 */
package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_LISTAR_DOCUMENTOS extends WDDescRequeteWDR
{
	@Override
	public String getAliasFichier(int valeurParBlocByte)
	{
		// Only index 0 exists because the query reads one file; any other index returns null. The
		// alias equals the file name because the SQL gives the file no alias.
		switch(valeurParBlocByte)
		{
			case 0: return "CD55MROMD";
			default: return null;
		}
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// Parameters appear in braces with a position suffix, #0 for Param_ROMCID and #1 for
		// Param_ROMIID, which fixes the order in which values are supplied; in the tree the same
		// names appear without the suffix.
		return " SELECT  CD55MROMD.ROMDID AS ROMDID,\t CD55MROMD.ROMDROMCID AS ROMDROMCID,\t CD55MROMD.ROMDROMIID AS ROMDROMIID,\t CD55MROMD.ROMDDOC AS ROMDDOC,\t CD55MROMD.ROMDPED AS ROMDPED,\t CD55MROMD.ROMDPES AS ROMDPES,\t CD55MROMD.ROMDQTD AS ROMDQTD,\t CD55MROMD.ROMDIOK AS ROMDIOK  FROM  CD55MROMD  WHERE   CD55MROMD.ROMDROMCID = {Param_ROMCID#0} AND\tCD55MROMD.ROMDROMIID = {Param_ROMIID#1}  ORDER BY  ROMDID ASC";
	}
	@Override
	public int getIdWDR()
	{
		// Resource id of the raw file qry_listar_documentos, which is the same name that
		// getNomFichierWDR returns.
		return com.prinoro.softlog.R.raw.qry_listar_documentos;
	}
	@Override
	public String getNomFichier(int valeurParBlocByte)
	{
		switch(valeurParBlocByte)
		{
			case 0: return "CD55MROMD";
			default: return null;
		}
	}
	@Override
	public String getNomFichierWDR()
	{
		return "qry_listar_documentos";
	}
	@Override
	public String getNomLogique()
	{
		return "QRY_LISTAR_DOCUMENTOS";
	}
	/**
	 * Builds the clause tree in SQL order: Select, From, Where and OrderBy each go into requete1
	 * through ajouterClause, and the finished tree is returned.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		/*<COMPRESSION_ARBRE_SQL_WDR>*/
		WDDescRequeteWDR.Requete requete1 = new WDDescRequeteWDR.Requete(1);
		{
			WDDescRequeteWDR.Select select2 = new WDDescRequeteWDR.Select();
			select2.setType(1);
			{
				// Every column gets the same four settings: bare column name, an alias equal to
				// that name so result columns keep their names, and the file name and file alias.
				WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
				rubrique3.setNom("ROMDID");
				rubrique3.setAlias("ROMDID");
				rubrique3.setNomFichier("CD55MROMD");
				rubrique3.setAliasFichier("CD55MROMD");
				select2.ajouterElement(rubrique3);
			}
			{
				WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
				rubrique4.setNom("ROMDROMCID");
				rubrique4.setAlias("ROMDROMCID");
				rubrique4.setNomFichier("CD55MROMD");
				rubrique4.setAliasFichier("CD55MROMD");
				select2.ajouterElement(rubrique4);
			}
			{
				WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
				rubrique5.setNom("ROMDROMIID");
				rubrique5.setAlias("ROMDROMIID");
				rubrique5.setNomFichier("CD55MROMD");
				rubrique5.setAliasFichier("CD55MROMD");
				select2.ajouterElement(rubrique5);
			}
			{
				WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
				rubrique6.setNom("ROMDDOC");
				rubrique6.setAlias("ROMDDOC");
				rubrique6.setNomFichier("CD55MROMD");
				rubrique6.setAliasFichier("CD55MROMD");
				select2.ajouterElement(rubrique6);
			}
			{
				WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
				rubrique7.setNom("ROMDPED");
				rubrique7.setAlias("ROMDPED");
				rubrique7.setNomFichier("CD55MROMD");
				rubrique7.setAliasFichier("CD55MROMD");
				select2.ajouterElement(rubrique7);
			}
			{
				WDDescRequeteWDR.Rubrique rubrique8 = new WDDescRequeteWDR.Rubrique();
				rubrique8.setNom("ROMDPES");
				rubrique8.setAlias("ROMDPES");
				rubrique8.setNomFichier("CD55MROMD");
				rubrique8.setAliasFichier("CD55MROMD");
				select2.ajouterElement(rubrique8);
			}
			{
				WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
				rubrique9.setNom("ROMDQTD");
				rubrique9.setAlias("ROMDQTD");
				rubrique9.setNomFichier("CD55MROMD");
				rubrique9.setAliasFichier("CD55MROMD");
				select2.ajouterElement(rubrique9);
			}
			{
				WDDescRequeteWDR.Rubrique rubrique10 = new WDDescRequeteWDR.Rubrique();
				rubrique10.setNom("ROMDIOK");
				rubrique10.setAlias("ROMDIOK");
				rubrique10.setNomFichier("CD55MROMD");
				rubrique10.setAliasFichier("CD55MROMD");
				select2.ajouterElement(rubrique10);
			}
			requete1.ajouterClause(select2);
		}
		{
			// The From clause holds the single file CD55MROMD, named without an alias, like in the
			// SQL text.
			WDDescRequeteWDR.From from11 = new WDDescRequeteWDR.From();
			{
				WDDescRequeteWDR.Fichier fichier12 = new WDDescRequeteWDR.Fichier();
				fichier12.setNom("CD55MROMD");
				fichier12.setAlias("CD55MROMD");
				from11.ajouterElement(fichier12);
			}
			requete1.ajouterClause(from11);
		}
		{
			WDDescRequeteWDR.Where where13 = new WDDescRequeteWDR.Where();
			{
				// Root of the condition: an AND node holding the full condition text, with the two
				// equality tests below added as its children.
				WDDescRequeteWDR.Expression expression14 = new WDDescRequeteWDR.Expression(24,"AND","CD55MROMD.ROMDROMCID = {Param_ROMCID}\r\n\tAND\tCD55MROMD.ROMDROMIID = {Param_ROMIID}");
				{
					WDDescRequeteWDR.Expression expression15 = new WDDescRequeteWDR.Expression(9,"=","CD55MROMD.ROMDROMCID = {Param_ROMCID}");
					{
						WDDescRequeteWDR.Rubrique rubrique16 = new WDDescRequeteWDR.Rubrique();
						// Inside the condition the column is named with its file prefix, unlike
						// the bare names used in the Select clause.
						rubrique16.setNom("CD55MROMD.ROMDROMCID");
						rubrique16.setAlias("ROMDROMCID");
						rubrique16.setNomFichier("CD55MROMD");
						rubrique16.setAliasFichier("CD55MROMD");
						expression15.ajouterElement(rubrique16);
					}
					{
						WDDescRequeteWDR.Parametre parametre17 = new WDDescRequeteWDR.Parametre();
						// The tree stores the parameter name alone, with no braces and no position
						// suffix.
						parametre17.setNom("Param_ROMCID");
						expression15.ajouterElement(parametre17);
					}
					expression14.ajouterElement(expression15);
				}
				{
					WDDescRequeteWDR.Expression expression18 = new WDDescRequeteWDR.Expression(9,"=","CD55MROMD.ROMDROMIID = {Param_ROMIID}");
					{
						WDDescRequeteWDR.Rubrique rubrique19 = new WDDescRequeteWDR.Rubrique();
						rubrique19.setNom("CD55MROMD.ROMDROMIID");
						rubrique19.setAlias("ROMDROMIID");
						rubrique19.setNomFichier("CD55MROMD");
						rubrique19.setAliasFichier("CD55MROMD");
						expression18.ajouterElement(rubrique19);
					}
					{
						WDDescRequeteWDR.Parametre parametre20 = new WDDescRequeteWDR.Parametre();
						parametre20.setNom("Param_ROMIID");
						expression18.ajouterElement(parametre20);
					}
					expression14.ajouterElement(expression18);
				}
				where13.ajouterElement(expression14);
			}
			requete1.ajouterClause(where13);
		}
		{
			// The only sort key is ROMDID, matching ORDER BY ROMDID ASC in the SQL text.
			WDDescRequeteWDR.OrderBy orderBy21 = new WDDescRequeteWDR.OrderBy();
			{
				WDDescRequeteWDR.Rubrique rubrique22 = new WDDescRequeteWDR.Rubrique();
				rubrique22.setNom("ROMDID");
				rubrique22.setAlias("ROMDID");
				rubrique22.setNomFichier("CD55MROMD");
				rubrique22.setAliasFichier("CD55MROMD");
				rubrique22.ajouterOption(EWDOptionRequete.TRI,"0");
				rubrique22.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
				orderBy21.ajouterElement(rubrique22);
			}
			requete1.ajouterClause(orderBy21);
		}
		/*</COMPRESSION_ARBRE_SQL_WDR>*/
		return requete1;
	}
}
