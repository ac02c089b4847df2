// Stand-in for the WDJava runtime: the options of a query's elements.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	SELECT, TRI, INDEX_RUB
}
