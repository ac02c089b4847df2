// Stand-in for the WDJava runtime: the runtime's messages. No text is made up: a message is its
// key followed by its arguments as given.
package fr.pcsoft.wdjava.core.ressources.messages;

public final class a_2
{
	private a_2()
	{
	}

	public static String b(String cle, String... arguments)
	{
		StringBuilder sb = new StringBuilder(cle);
		for (String a : arguments)
		{
			sb.append(' ').append(a);
		}
		return sb.toString();
	}
}
