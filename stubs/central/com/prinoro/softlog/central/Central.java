// Stand-in for the central, which can't be had here: its database server (H2 over TCP on port
// 5534, the port the app appends to the server) and its web service (the six calls the app makes,
// on the database that the banco parameter names). Start: Central <web port> <data folder>
// [user password]; its tables are created from the app's analysis.
package com.prinoro.softlog.central;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.h2.tools.Server;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each loopback HTTP request opens its own JDBC connection to the H2 TCP server, on the database
 * named by the banco query parameter (softlog by default). conectar runs the CREATE TABLE
 * statements for the TABELAS names from softlog.sql, read relative to the working directory, as IF
 * NOT EXISTS on every connection. executar picks a handler by method, first path segment and
 * segment count. A null answer becomes 404, and a SQL, JSON or runtime exception becomes 500 with
 * its message; an empty answer is sent with no body. inserir copies only JSON members whose names
 * match the table's columns, skipping id. main connects to softlog once at start so its tables
 * exist before the first call.
 */
public class Central
{
	public static final int PORTA_BANCO = 5534;
	private static final String[] TABELAS = { "cd55mot", "cd55romc", "cd55romi", "cd55romd", "cd55dest", "cd51msg", "gpsposicao", "cd51cmd", "cd51track", "cd55disp", "cd55ori", "cd55vei" };

	private final Server m_banco;
	private final HttpServer m_web;
	private final String m_strUsuario;
	private final String m_strSenha;

	public Central(int portaWeb, Path dados, String usuario, String senha) throws SQLException, IOException
	{
		m_strUsuario = usuario;
		m_strSenha = senha;
		Files.createDirectories(dados);
		m_banco = Server.createTcpServer("-tcpPort", String.valueOf(PORTA_BANCO), "-baseDir", dados.toAbsolutePath().toString(), "-ifNotExists").start();
		m_web = HttpServer.create(new InetSocketAddress("127.0.0.1", portaWeb), 0);
		m_web.createContext("/", this::atender);
		m_web.start();
	}

	public void parar()
	{
		m_web.stop(0);
		m_banco.stop();
	}

	/** A connection to a database of the central, its tables created at first use. */
	public Connection conectar(String banco) throws SQLException
	{
		Connection c = DriverManager.getConnection("jdbc:h2:tcp://127.0.0.1:" + PORTA_BANCO + "/" + banco, m_strUsuario, m_strSenha);
		try (Statement st = c.createStatement())
		{
			String analise = new String(Files.readAllBytes(Paths.get("src/main/res/raw/softlog.sql")), StandardCharsets.UTF_8);
			Matcher m = Pattern.compile("CREATE TABLE (\\w+) \\(.*?\\);", Pattern.DOTALL).matcher(analise);
			while (m.find())
			{
				for (String t : TABELAS)
				{
					if (t.equals(m.group(1)))
					{
						st.execute(m.group().replaceFirst("CREATE TABLE", "CREATE TABLE IF NOT EXISTS"));
					}
				}
			}
		}
		catch (IOException e)
		{
			throw new SQLException(e);
		}
		return c;
	}

	private static Map<String, String> parametros(String query)
	{
		Map<String, String> p = new HashMap<>();
		if (query != null)
		{
			for (String par : query.split("&"))
			{
				String[] kv = par.split("=", 2);
				p.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return p;
	}

	private void atender(HttpExchange troca) throws IOException
	{
		int codigo;
		String resposta;
		try
		{
			String banco = parametros(troca.getRequestURI().getRawQuery()).getOrDefault("banco", "softlog");
			String corpo = new String(troca.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			try (Connection c = conectar(banco))
			{
				Object r = executar(c, troca.getRequestMethod(), troca.getRequestURI().getPath().split("/"), corpo);
				codigo = r == null ? 404 : 200;
				resposta = r == null ? "" : r.toString();
			}
		}
		catch (SQLException | JSONException | RuntimeException e)
		{
			codigo = 500;
			resposta = String.valueOf(e.getMessage());
		}
		byte[] octets = resposta.getBytes(StandardCharsets.UTF_8);
		troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		troca.sendResponseHeaders(codigo, octets.length == 0 ? -1 : octets.length);
		try (OutputStream out = troca.getResponseBody())
		{
			out.write(octets);
		}
	}

	/** The answer of a call: JSON, or null for 404. */
	private Object executar(Connection c, String metodo, String[] chemin, String corpo) throws SQLException, JSONException
	{
		String recurso = chemin.length > 1 ? chemin[1].toLowerCase() : "";
		if (metodo.equals("GET") && recurso.equals("motorista") && chemin.length == 3)
		{
			JSONObject mot = linha(c, "SELECT motid, motempgru, motempcod, motnom, motsen, motcnh_val, mottel FROM cd55mot WHERE motid = ?", Long.parseLong(chemin[2]));
			return mot == null ? null : new JSONObject().put("CD55MOT", mot);
		}
		if (metodo.equals("GET") && recurso.equals("destinatario") && chemin.length == 4)
		{
			JSONObject dest = linha(c, "SELECT destcop, destfon1, destfon2, dest_email, destinflog FROM cd55dest WHERE destid = ?", Long.parseLong(chemin[3]));
			return dest == null ? null : new JSONObject().put("CD55DEST", dest);
		}
		if (metodo.equals("GET") && recurso.equals("mensagem") && chemin.length == 5)
		{
			JSONArray lista = new JSONArray();
			try (PreparedStatement ps = c.prepareStatement("SELECT id, empgru, empcod, romcid, mensagem, data_env, status, remetente, usucod, motid, romiid FROM cd51msg WHERE motid = ? AND COALESCE(tipo_msg, 1) = 1 AND COALESCE(status, 0) = 0 ORDER BY id"))
			{
				ps.setLong(1, Long.parseLong(chemin[4]));
				try (ResultSet rs = ps.executeQuery())
				{
					while (rs.next())
					{
						JSONObject msg = objeto(rs);
						msg.put("DATA_ENV", dataIso(rs.getString("data_env")));
						lista.put(new JSONObject().put("CD51MSG", msg));
					}
				}
			}
			return lista;
		}
		if (metodo.equals("POST") && recurso.equals("mensagem"))
		{
			JSONArray lista = new JSONArray(corpo);
			for (int i = 0; i < lista.length(); i++)
			{
				JSONObject m = lista.getJSONObject(i);
				m.remove("ID");
				inserir(c, "cd51msg", m);
			}
			return "";
		}
		if (metodo.equals("PUT") && recurso.equals("mensagem"))
		{
			JSONArray lista = new JSONArray(corpo);
			for (int i = 0; i < lista.length(); i++)
			{
				JSONObject m = lista.getJSONObject(i);
				try (PreparedStatement ps = c.prepareStatement("UPDATE cd51msg SET status = ?, data_rec = ? WHERE id = ?"))
				{
					ps.setObject(1, m.opt("STATUS"));
					ps.setObject(2, m.optString("DATA_REC"));
					ps.setObject(3, m.opt("ID"));
					ps.executeUpdate();
				}
			}
			return "";
		}
		if (metodo.equals("POST") && recurso.equals("gpsposicao"))
		{
			JSONArray posicoes = new JSONObject(corpo).optJSONArray("Posicoes");
			for (int i = 0; posicoes != null && i < posicoes.length(); i++)
			{
				inserir(c, "gpsposicao", posicoes.getJSONObject(i));
			}
			return "";
		}
		return null;
	}

	private static String dataIso(String d)
	{
		if (d == null || !d.matches("\\d{14}.*"))
		{
			return d == null ? "" : d;
		}
		return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8) + "T" + d.substring(8, 10) + ":" + d.substring(10, 12) + ":" + d.substring(12, 14);
	}

	private static JSONObject objeto(ResultSet rs) throws SQLException, JSONException
	{
		JSONObject o = new JSONObject();
		for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
		{
			Object v = rs.getObject(i);
			o.put(rs.getMetaData().getColumnLabel(i).toUpperCase(), v == null ? "" : v);
		}
		return o;
	}

	private static JSONObject linha(Connection c, String sql, Object chave) throws SQLException, JSONException
	{
		try (PreparedStatement ps = c.prepareStatement(sql))
		{
			ps.setObject(1, chave);
			try (ResultSet rs = ps.executeQuery())
			{
				return rs.next() ? objeto(rs) : null;
			}
		}
	}

	/** Inserts the members of a JSON object into the columns of the same name. */
	private static void inserir(Connection c, String tabela, JSONObject valores) throws SQLException, JSONException
	{
		Map<String, Object> colunas = new HashMap<>();
		try (ResultSet rs = c.getMetaData().getColumns(null, null, tabela.toUpperCase(), null))
		{
			while (rs.next())
			{
				colunas.put(rs.getString("COLUMN_NAME").toLowerCase(), null);
			}
		}
		StringBuilder nomes = new StringBuilder();
		StringBuilder marcas = new StringBuilder();
		java.util.List<Object> lista = new java.util.ArrayList<>();
		for (java.util.Iterator<String> it = valores.keys(); it.hasNext();)
		{
			String chave = it.next();
			if (colunas.containsKey(chave.toLowerCase()) && !chave.equalsIgnoreCase("id"))
			{
				nomes.append(nomes.length() > 0 ? ", " : "").append(chave.toLowerCase());
				marcas.append(marcas.length() > 0 ? ", " : "").append("?");
				lista.add(valores.get(chave));
			}
		}
		try (PreparedStatement ps = c.prepareStatement("INSERT INTO " + tabela + " (" + nomes + ") VALUES (" + marcas + ")"))
		{
			for (int i = 0; i < lista.size(); i++)
			{
				ps.setObject(i + 1, lista.get(i));
			}
			ps.executeUpdate();
		}
	}

	public static void main(String[] args) throws Exception
	{
		int porta = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Path dados = Paths.get(args.length > 1 ? args[1] : "central-dados");
		Central central = new Central(porta, dados, args.length > 2 ? args[2] : "sa", args.length > 3 ? args[3] : "sa");
		try (Connection c = central.conectar("softlog"))
		{
			System.out.println("Central: database server on port " + PORTA_BANCO + " (database softlog), web service on 127.0.0.1:" + porta + ". Ctrl-C stops it.");
		}
		Runtime.getRuntime().addShutdownHook(new Thread(central::parar));
		Thread.currentThread().join();
	}
}
