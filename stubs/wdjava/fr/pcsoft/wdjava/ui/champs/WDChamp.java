// Stand-in for the WDJava runtime: the base of every control of a window (and of windows). It
// keeps the name, caption, value, state, visibility, position and size that the code reads and
// writes through properties; presentation settings are accepted and not drawn.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WDChamp extends WDObjet implements Cloneable
{
	protected String m_strNom = "";
	protected Object m_valeur = "";
	protected WDFenetre m_fenetre;
	protected boolean m_bMotDePasse;
	protected Map<EWDPropriete, Object> m_props = new EnumMap<>(EWDPropriete.class);
	protected Map<String, WDChamp> m_fils = new LinkedHashMap<>();
	/** The looper this control repeats in: its value is then one per row. */
	protected fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee m_zoneRepetee;

	public WDChamp()
	{
		m_props.put(EWDPropriete.PROP_ETAT, 0L);
		m_props.put(EWDPropriete.PROP_VISIBLE, true);
		m_props.put(EWDPropriete.PROP_LIBELLE, "");
		m_props.put(EWDPropriete.PROP_OPACITE, 100L);
	}

	public void initialiserObjet()
	{
	}

	/** A copy of the control (ControlClone): same properties, no children. */
	@Override
	public WDObjet getClone()
	{
		try
		{
			WDChamp clone = (WDChamp) super.clone();
			clone.m_props = new EnumMap<>(m_props);
			clone.m_fils = new LinkedHashMap<>();
			return clone;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public void terminerInitialisation()
	{
	}

	public void activerEcoute()
	{
	}

	public void init()
	{
	}

	public void setNom(String nom)
	{
		m_strNom = nom;
	}

	public String getNom()
	{
		return m_strNom;
	}

	public void setType(int type)
	{
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	public WDFenetre getFenetreMere()
	{
		return m_fenetre;
	}

	public void setLibelle(String libelle)
	{
		m_props.put(EWDPropriete.PROP_LIBELLE, libelle);
	}

	public String getLibelle()
	{
		return chaine(getPropriete(EWDPropriete.PROP_LIBELLE));
	}

	public void setTitre(String titre)
	{
		m_props.put(EWDPropriete.PROP_TITRE, titre);
	}

	public void setValeurInitiale(Object valeur)
	{
		m_valeur = valeurDe(valeur);
	}

	public void setEtatInitial(int etat)
	{
		m_props.put(EWDPropriete.PROP_ETAT, (long) etat);
	}

	public void setVisibleInitial(boolean visible)
	{
		m_props.put(EWDPropriete.PROP_VISIBLE, visible);
	}

	public void setPositionInitiale(int x, int y)
	{
		m_props.put(EWDPropriete.PROP_X, (long) x);
		m_props.put(EWDPropriete.PROP_Y, (long) y);
		m_props.put(EWDPropriete.PROP_XINITIAL, (long) x);
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		m_props.put(EWDPropriete.PROP_LARGEUR, (long) largeur);
		m_props.put(EWDPropriete.PROP_HAUTEUR, (long) hauteur);
		m_props.put(EWDPropriete.PROP_LARGEURINITIALE, (long) largeur);
		m_props.put(EWDPropriete.PROP_HAUTEURINITIALE, (long) hauteur);
	}

	public void setCouleur(int couleur)
	{
		m_props.put(EWDPropriete.PROP_COULEUR, (long) couleur);
	}

	public void setCouleurFond(int couleur)
	{
		m_props.put(EWDPropriete.PROP_COULEURFOND, (long) couleur);
	}

	public void setOpacite(int opacite)
	{
		m_props.put(EWDPropriete.PROP_OPACITE, (long) opacite);
	}

	public void setMotDePasse(boolean motDePasse)
	{
		m_bMotDePasse = motDePasse;
	}

	public Object creerPolice_GEN(Object... p)
	{
		return null;
	}

	public void ajouter(String nom, WDChamp champ)
	{
		// a control without a name (a layout's cell) keeps its own place
		m_fils.put(nom == null || nom.isEmpty() ? "#" + m_fils.size() : nom, champ);
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		ajouter(nom, champ);
	}

	public void ajouterChamp(WDChamp champ)
	{
		ajouterChamp(champ.getNom(), champ);
	}

	public void setZoneRepetee(fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee zr)
	{
		m_zoneRepetee = zr;
		for (WDChamp fils : m_fils.values())
		{
			fils.setZoneRepetee(zr);
		}
	}

	public void ajouterCellule(WDChamp cellule)
	{
		ajouter(cellule.getNom(), cellule);
	}

	protected boolean isAvecAscenseurAuto()
	{
		return true;
	}

	protected boolean isBalayageVertical()
	{
		return true;
	}

	public boolean isBarrePersonnalisee()
	{
		return false;
	}

	public void declarerGlobale()
	{
	}

	public void initialiserSousObjets()
	{
	}

	public void setFenetreInterne(Object fenetreInterne)
	{
	}

	public void setGroupe(Object groupe)
	{
	}

	public Map<String, WDChamp> getChampsFils()
	{
		return m_fils;
	}

	public boolean isVisible()
	{
		return booleen(getPropriete(EWDPropriete.PROP_VISIBLE));
	}

	public int getEtat()
	{
		return (int) reel(getPropriete(EWDPropriete.PROP_ETAT));
	}

	@Override
	public Object getValeurJava()
	{
		return m_zoneRepetee != null && m_zoneRepetee.getLigneActive() > 0 ? m_zoneRepetee.getValeurChamp(this, m_valeur) : m_valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		if (m_zoneRepetee != null && m_zoneRepetee.getLigneActive() > 0)
		{
			m_zoneRepetee.setValeurChamp(this, valeurDe(valeur));
			return;
		}
		m_valeur = valeurDe(valeur);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_VALEUR)
		{
			return this;
		}
		return enObjet(getPropriete(propriete));
	}

	/** A property, the active row's where the control repeats in a looper. */
	protected Object getPropriete(EWDPropriete propriete)
	{
		Object v = m_props.get(propriete);
		return m_zoneRepetee != null && m_zoneRepetee.getLigneActive() > 0 ? m_zoneRepetee.getProprieteChamp(this, propriete, v) : v;
	}

	public static WDObjet enObjet(Object v)
	{
		v = valeurDe(v);
		if (v instanceof Boolean)
		{
			return new WDBooleen((Boolean) v);
		}
		if (v instanceof Long)
		{
			return new WDEntier8((Long) v);
		}
		if (v instanceof Double)
		{
			return new WDReel((Double) v);
		}
		return new WDChaineU(chaine(v));
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete == EWDPropriete.PROP_VALEUR)
		{
			setValeur(valeur);
			return;
		}
		Object v = valeurDe(valeur);
		if (propriete == EWDPropriete.PROP_VISIBLE)
		{
			v = booleen(v);
		}
		if (m_zoneRepetee != null && m_zoneRepetee.getLigneActive() > 0)
		{
			m_zoneRepetee.setProprieteChamp(this, propriete, v);
			return;
		}
		m_props.put(propriete, v);
	}

	/** How the console shows the control: its name, then caption or value and state. */
	public String getDescription()
	{
		StringBuilder sb = new StringBuilder(m_strNom);
		String libelle = getLibelle();
		String valeur = m_bMotDePasse ? chaine(m_valeur).replaceAll(".", "*") : chaine(m_valeur);
		if (!libelle.isEmpty())
		{
			sb.append(" \"").append(libelle).append('"');
		}
		if (!valeur.isEmpty() && !valeur.contains(":\\"))
		{
			sb.append(" = ").append(valeur);
		}
		if (getEtat() == 4)
		{
			sb.append(" (greyed)");
		}
		else if (getEtat() == 1)
		{
			sb.append(" (read-only)");
		}
		return sb.toString();
	}

	// Events: the generated controls override the ones they handle.
	public void clicSurBoutonGauche()
	{
	}

	public void doubleClicSurBoutonGauche()
	{
	}

	public void modification()
	{
	}

	public void entreeChamp()
	{
	}

	public void activerEcouteurClic()
	{
	}

	public void activerEcouteurModification()
	{
	}

	public void activerEcouteurFocus()
	{
	}

	public void activerEcouteurDoubleTape()
	{
	}

	public void activerEcouteurSelection()
	{
	}

	public void activerEcouteurAffichageLigne()
	{
	}

	public void activerEcouteurSelectionMenu()
	{
	}

	// Presentation settings: accepted, not drawn.
	public void setAffichageDansActionBar(Object... p) { }
	public void setAltitude(Object... p) { }
	public void setAncrageInitial(Object... p) { }
	public void setAnimationFenetre(Object... p) { }
	public void setAnimationInitiale(Object... p) { }
	public void setBoutonOnOff(Object... p) { }
	public void setBoutonSuppression(Object... p) { }
	public void setBtnEnrouleDeroule(Object... p) { }
	public void setBulle(Object... p) { }
	public void setCadrageHorizontal(Object... p) { }
	public void setCadrageVertical(Object... p) { }
	public void setCadreCelluleSelection(Object... p) { }
	public void setCadreEnfonce(Object... p) { }
	public void setCadreExterieur(Object... p) { }
	public void setCadreFondLigne(Object... p) { }
	public void setCadreGrise(Object... p) { }
	public void setCadreInterne(Object... p) { }
	public void setCadreRepos(Object... p) { }
	public void setCadreSurvol(Object... p) { }
	public void setChargementEnTacheDeFond(Object... p) { }
	public void setChecksum(Object... p) { }
	public void setClavierEnSaisie(Object... p) { }
	public void setConteneurMenu(Object... p) { }
	public void setCopieEcranAutorisee(Object... p) { }
	public void setCouleurBarreSysteme(Object... p) { }
	public void setCouleurCellule(Object... p) { }
	public void setCouleurTexteAutomatique(Object... p) { }
	public void setCurseurSouris(Object... p) { }
	public void setDeplacementParDnd(Object... p) { }
	public void setDessinerLigneVide(Object... p) { }
	public void setEffacementAutomatique(Object... p) { }
	public void setEllipse(Object... p) { }
	public void setEnregistrementSortieLigne(Object... p) { }
	public void setFinSaisieAutomatique(Object... p) { }
	public void setFormatMemorise(Object... p) { }
	public void setGFI(Object... p) { }
	public void setHauteurBarre(Object... p) { }
	public void setIconePredefinie(Object... p) { }
	public void setImage(Object... p) { }
	public void setImageEtat(Object... p) { }
	public void setImageFond(Object... p) { }
	public void setImageFond9Images(Object... p) { }
	public void setImageFondEtat(Object... p) { }
	public void setImagePlusMoins(Object... p) { }
	public void setIndication(Object... p) { }
	public void setIndiceCelluleAncree(Object... p) { }
	public void setLettreAppel(Object... p) { }
	public void setLibelleHAlign(Object... p) { }
	public void setLibelleVAlign(Object... p) { }
	public void setMarges(Object... p) { }
	public void setMasqueAffichage(Object... p) { }
	public void setMasqueSaisie(Object... p) { }
	public void setMenuContextuelSysteme(Object... p) { }
	public void setMiseABlancSiZero(Object... p) { }
	public void setModeAscenseur(Object... p) { }
	public void setModeDechargementFenetreInterne(Object... p) { }
	public void setModeSelection(Object... p) { }
	public void setNavigable(Object... p) { }
	public void setNbFenetreAvantRecyclage(Object... p) { }
	public void setNote(Object... p) { }
	public void setNumTab(Object... p) { }
	public void setNumero(Object... p) { }
	public void setOrientationExif(Object... p) { }
	public void setPCodeMultitouch(Object... p) { }
	public void setParamAffichage(Object... p) { }
	public void setParamAnimation(Object... p) { }
	public void setParamAnimationChamp(Object... p) { }
	public void setParamBoutonDroit(Object... p) { }
	public void setParamBoutonGauche(Object... p) { }
	public void setParamBtnActionClavier(Object... p) { }
	public void setParamDecodageCodeBarres(Object... p) { }
	public void setParamDisposition(Object... p) { }
	public void setParamErreurSaisieInvalide(Object... p) { }
	public void setParamErreurSaisieObligatoire(Object... p) { }
	public void setParamImage(Object... p) { }
	public void setParamIndicationSaisieObligatoire(Object... p) { }
	public void setParamRecherche(Object... p) { }
	public void setParamSaisieObligatoire(Object... p) { }
	public void setPersistant(Object... p) { }
	public void setPlan(Object... p) { }
	public void setPositionFenetre(Object... p) { }
	public void setPresenceLibelle(Object... p) { }
	public void setQuid(Object... p) { }
	public void setRectCompPrincipal(Object... p) { }
	public void setRectLibelle(Object... p) { }
	public void setRecyclageChamp(Object... p) { }
	public void setSaisieEnCascade(Object... p) { }
	public void setScrollRapide(Object... p) { }
	public void setSelectionEnAffichage(Object... p) { }
	public void setStyleActionBar(Object... p) { }
	public void setStyleBarreNavigation(Object... p) { }
	public void setStyleChampErreurSaisieInvalide(Object... p) { }
	public void setStyleChampErreurSaisieObligatoire(Object... p) { }
	public void setStyleChampIndicationSaisieObligatoire(Object... p) { }
	public void setStyleJeton(Object... p) { }
	public void setStyleLibelle(Object... p) { }
	public void setStyleLibelleEnfonce(Object... p) { }
	public void setStyleLibelleErreurSaisieInvalide(Object... p) { }
	public void setStyleLibelleErreurSaisieObligatoire(Object... p) { }
	public void setStyleLibelleIndicationSaisieObligatoire(Object... p) { }
	public void setStyleLibelleRepos(Object... p) { }
	public void setStyleLibelleSurvol(Object... p) { }
	public void setStyleOptionRepos(Object... p) { }
	public void setStyleOptionSurvol(Object... p) { }
	public void setStylePictoErreurSaisieInvalide(Object... p) { }
	public void setStylePictoErreurSaisieObligatoire(Object... p) { }
	public void setStylePictoIndicationSaisieObligatoire(Object... p) { }
	public void setStyleSaisie(Object... p) { }
	public void setStyleSeparateurHorizontaux(Object... p) { }
	public void setStyleSeparateurVerticaux(Object... p) { }
	public void setStyleTexteIndication(Object... p) { }
	public void setSwipe(Object... p) { }
	public void setSymetrie(Object... p) { }
	public void setTaille(Object... p) { }
	public void setTailleMax(Object... p) { }
	public void setTailleMin(Object... p) { }
	public void setTailleUtile(Object... p) { }
	public void setTauxParallaxe(Object... p) { }
	public void setTransparence(Object... p) { }
	public void setTypeActionPredefinie(Object... p) { }
	public void setTypeBouton(Object... p) { }
	public void setTypeSaisie(Object... p) { }
	public void setVerifieOrthographe(Object... p) { }
	public void setVisualisationMarkdown(Object... p) { }
	public void setZoneClicage(Object... p) { }
}
