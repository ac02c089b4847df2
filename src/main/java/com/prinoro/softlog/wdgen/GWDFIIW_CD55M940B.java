package com.prinoro.softlog.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * The documents page of a delivery: one row per document of QRY_LISTAR_DOCUMENTOS.
 */
public class GWDFIIW_CD55M940B extends WDFenetreInterne
{
	class GWDLOOP_CD55MROMD extends WDZoneRepetee
	{
		class GWDATT_DOCUMENTO extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_DOCUMENTO");
				super.setChampAssocie(mWD_STC_ROMDDOC);
				super.setProprieteAssocie(EWDPropriete.PROP_LIBELLE);
				super.terminerInitialisation();
			}
		}
		public GWDATT_DOCUMENTO mWD_ATT_DOCUMENTO = new GWDATT_DOCUMENTO();
		class GWDATT_STATUS extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_STATUS");
				super.terminerInitialisation();
			}
		}
		public GWDATT_STATUS mWD_ATT_STATUS = new GWDATT_STATUS();
		class GWDSTC_ROMDDOC extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("STC_ROMDDOC");
				super.terminerInitialisation();
			}
		}
		public GWDSTC_ROMDDOC mWD_STC_ROMDDOC = new GWDSTC_ROMDDOC();

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setNom("LOOP_CD55MROMD");
			mWD_ATT_DOCUMENTO.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_DOCUMENTO);
			mWD_ATT_STATUS.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_STATUS);
			mWD_STC_ROMDDOC.initialiserObjet();
			super.ajouterChamp("STC_ROMDDOC", mWD_STC_ROMDDOC);
			super.terminerInitialisation();
		}
	}

	class GWDBTN_COD_BARRAS extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setNom("BTN_COD_BARRAS");
			super.setLibelle("Código de barras");
			super.terminerInitialisation();
		}
	}

	public GWDLOOP_CD55MROMD mWD_LOOP_CD55MROMD;
	public GWDBTN_COD_BARRAS mWD_BTN_COD_BARRAS;

	@Override
	public void declarerGlobale( WDObjet [] tabGlo )
	{
		super.declarerGlobale( tabGlo,0,0 );
	}

	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setNom( "IW_CD55M940B" );
		super.setTailleInitiale( 320, 480 );
		mWD_LOOP_CD55MROMD.initialiserObjet();
		super.ajouter("LOOP_CD55MROMD", mWD_LOOP_CD55MROMD);
		mWD_BTN_COD_BARRAS.initialiserObjet();
		super.ajouter("BTN_COD_BARRAS", mWD_BTN_COD_BARRAS);
		activerEcoute();
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet()
	{
		return (WDProjet)GWDPSoftLOG.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSoftLOG.getInstance();
	}

	@Override
	protected void creerChamps()
	{
		mWD_LOOP_CD55MROMD = new GWDLOOP_CD55MROMD();
		mWD_BTN_COD_BARRAS = new GWDBTN_COD_BARRAS();
	}
}
