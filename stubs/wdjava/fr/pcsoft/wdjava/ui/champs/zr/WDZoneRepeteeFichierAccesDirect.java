// Stand-in for the WDJava runtime: a looper filled from a data file or query: one row per record,
// the displayed item in its first attribute (or the attributes' own bound items); showing a row
// or selecting it makes its record the source's current one.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRequeteHF;

public class WDZoneRepeteeFichierAccesDirect extends WDZoneRepetee
{
	private String m_strSource;
	private String m_strRubriqueAffichee;
	private boolean m_bRempli;

	public boolean isRempli()
	{
		return m_bRempli;
	}

	@Override
	public void setSourceRemplissage(Object... parametres)
	{
		m_strSource = chaine(parametres[0]);
		m_strRubriqueAffichee = chaine(parametres[1]);
	}

	private WDFichierHF source()
	{
		return WDAPIHF.getFichierSansCasseNiAccent(m_strSource);
	}

	/** Reads the source again (running the query again) and shows a row per record. */
	public void remplir()
	{
		WDFichierHF f = source();
		m_bRempli = true;
		try
		{
			if (f instanceof WDRequeteHF)
			{
				((WDRequeteHF) f).executer();
			}
			vider();
			int n = 0;
			for (boolean ok = f.lire(null, null, false, false); ok; ok = f.deplacer(1))
			{
				n++;
			}
			for (int i = 1; i <= n; i++)
			{
				f.positionner(i - 1);
				WDObjet[] valeurs = new WDObjet[m_attributs.size()];
				for (int a = 0; a < valeurs.length; a++)
				{
					String rubrique = m_attributs.get(a).getRubriqueLiee();
					valeurs[a] = f.getRubriqueSansCasseNiAccent(rubrique != null ? rubrique : a == 0 ? m_strRubriqueAffichee : m_attributs.get(a).getNom());
				}
				ajouterLigne(valeurs);
			}
		}
		catch (java.sql.SQLException e)
		{
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.erreurNonFatale(e.getMessage());
		}
	}

	@Override
	public void afficherLigne(int ligne)
	{
		if (m_strSource != null)
		{
			source().positionner(ligne - 1);
		}
		super.afficherLigne(ligne);
	}

	@Override
	public void selectionner(int ligne)
	{
		super.selectionner(ligne);
		if (m_strSource != null && ligne > 0)
		{
			source().positionner(ligne - 1);
		}
	}
}
