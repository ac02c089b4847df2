SELECT
" +
				"CD51MMSG.ID,
" +
				"CD51MMSG.MENSAGEM,
" +
				"CD51MMSG.DATA_ENV,
" +
				"CD51MMSG.DATA_REC,
" +
				"CD51MMSG.IMAGEM,
" +
				"CD51MMSG.STATUS,
" +
				"CD51MMSG.TIPO_MSG
" +
				"FROM
" +
				"	CD51MMSG
" +
				"WHERE 
" +
				"	CD51MMSG.USUCOD = {ParamUSUCOD#0}
" +
				"	and CD51MMSG.MOTID = {ParamMOTID#1}
" +
				"	and CD51MMSG.TIPO_MSG = {ParamTIPO_MSG#2}
" +
				"ORDER BY
" +
				"	DATA_ENV ASC

