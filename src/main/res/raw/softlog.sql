-- The analysis "softlog": one table per data file. Dates are "YYYYMMDD" text, times "HHMMSSCC"
-- text, date-times "YYYYMMDDHHMMSSCCC" text; the first column is the file's key.
CREATE TABLE cd55config (configid INT PRIMARY KEY, configserv_ext VARCHAR(255), configbanco VARCHAR(255), configuser VARCHAR(255), configsen VARCHAR(255), configurl VARCHAR(255));
CREATE TABLE cd55mot (motid INT PRIMARY KEY, motempgru INT, motempcod INT, motnom VARCHAR(100), motsen VARCHAR(100), motcnh_val VARCHAR(8), mottel VARCHAR(30));
CREATE TABLE cd55mmot (motid INT PRIMARY KEY, motempgru INT, motempcod INT, motnom VARCHAR(100), motsen VARCHAR(100), motcnh_val VARCHAR(8), mottel VARCHAR(30));
CREATE TABLE cd55romc (romcid BIGINT PRIMARY KEY, romcregcod INT, romcveicod INT, romcdat VARCHAR(8), romchor VARCHAR(9), romcmotid INT, romcpes DOUBLE, romcqtd DOUBLE, romcsta INT);
CREATE TABLE cd55mromc (romcid BIGINT PRIMARY KEY, romcregcod INT, romcveicod INT, romcdat VARCHAR(8), romchor VARCHAR(9), romcmotid INT, romcpes DOUBLE, romcqtd DOUBLE, romcsta INT);
CREATE TABLE cd55romi (romiid BIGINT PRIMARY KEY, romiromcid BIGINT, romiseq INT, rominom VARCHAR(100), romidest BIGINT, romiend VARCHAR(100), romiend_num VARCHAR(20), romiend_comp VARCHAR(60), romiend_bai VARCHAR(60), romiend_cid VARCHAR(60), romiend_uf VARCHAR(2), romiend_cep VARCHAR(10), romiend_ref VARCHAR(100), romiobs VARCHAR(255), romipes DOUBLE, romiqtd DOUBLE, romidat_che VARCHAR(8), romihor_che VARCHAR(9), romidat_sai VARCHAR(8), romihor_sai VARCHAR(9), romilat DOUBLE, romilon DOUBLE, romiult_usu INT, romiult_dat VARCHAR(8), romiult_hor VARCHAR(9), enviado BOOLEAN);
CREATE TABLE cd55mromi (romiid BIGINT PRIMARY KEY, romiromcid BIGINT, romiseq INT, rominom VARCHAR(100), romidest BIGINT, romiend VARCHAR(100), romiend_num VARCHAR(20), romiend_comp VARCHAR(60), romiend_bai VARCHAR(60), romiend_cid VARCHAR(60), romiend_uf VARCHAR(2), romiend_cep VARCHAR(10), romiend_ref VARCHAR(100), romiobs VARCHAR(255), romipes DOUBLE, romiqtd DOUBLE, romidat_che VARCHAR(8), romihor_che VARCHAR(9), romidat_sai VARCHAR(8), romihor_sai VARCHAR(9), romilat DOUBLE, romilon DOUBLE, romiult_usu INT, romiult_dat VARCHAR(8), romiult_hor VARCHAR(9), enviado BOOLEAN);
CREATE TABLE cd55romd (romdid BIGINT PRIMARY KEY, romdromcid BIGINT, romdromiid BIGINT, romddoc BIGINT, romdped VARCHAR(30), romdpes DOUBLE, romdqtd DOUBLE, romdiok BOOLEAN);
CREATE TABLE cd55mromd (romdid BIGINT PRIMARY KEY, romdromcid BIGINT, romdromiid BIGINT, romddoc BIGINT, romdped VARCHAR(30), romdpes DOUBLE, romdqtd DOUBLE, romdiok BOOLEAN);
CREATE TABLE cd55dest (destid BIGINT PRIMARY KEY, destcop VARCHAR(100), destfon1 VARCHAR(30), destfon2 VARCHAR(30), dest_email VARCHAR(100), destinflog VARCHAR(255));
CREATE TABLE cd51msg (id BIGINT AUTO_INCREMENT PRIMARY KEY, empgru INT, empcod INT, romcid BIGINT, mensagem VARCHAR(1000), data_env VARCHAR(17), data_rec VARCHAR(17), status INT, tipo_msg INT, remetente VARCHAR(100), usucod INT, motid INT, romiid BIGINT, latitude DOUBLE, longitude DOUBLE, imagem CLOB);
CREATE TABLE cd51mmsg (id BIGINT AUTO_INCREMENT PRIMARY KEY, msgid BIGINT, empgru INT, empcod INT, romcid BIGINT, mensagem VARCHAR(1000), data_env VARCHAR(17), data_rec VARCHAR(17), status INT, tipo_msg INT, remetente VARCHAR(100), usucod INT, motid INT, romiid BIGINT, latitude DOUBLE, longitude DOUBLE, imagem VARCHAR(255));
CREATE TABLE gpsposicao (id BIGINT AUTO_INCREMENT PRIMARY KEY, cd_mot INT, latitude DOUBLE, longitude DOUBLE, id_romc BIGINT, data VARCHAR(17), id_romi BIGINT);
CREATE TABLE gpsposicaolocal (id BIGINT AUTO_INCREMENT PRIMARY KEY, cd_mot INT, latitude DOUBLE, longitude DOUBLE, id_romc BIGINT, data VARCHAR(17), id_romi BIGINT);
CREATE TABLE cd51cmd (id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE cd51track (id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE cd55disp (id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE cd55ori (id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE cd55vei (id BIGINT AUTO_INCREMENT PRIMARY KEY);
