/*
 * Reads and changes rows of the tasquesi table, keyed by instance, task and version, mostly
 * through native SQL. Most reads narrow the result to one version: the highest version per task,
 * the active row with estat 'A', or the newest finished row with estat 'E' whose task has informe
 * set. Two checks join instances, user roles and tasks to decide whether a user may act on a task
 * row, and return the instance id or null. The modifying methods flush pending changes before
 * their SQL and clear the persistence context after it, so entities loaded earlier must be fetched
 * again.
 */
package es.uv.saic.shared.domain;

import es.uv.saic.shared.dto.TascaInformeTransferDTO;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Entities are InstanciaTasca with BigInteger ids; inherited methods cover saves and lookups by
 * id, while the queries below add version and state logic.
 */
@Repository
public interface InstanciaTascaRepository extends JpaRepository<InstanciaTasca, BigInteger>{
	
	/**
	 * The CTE x finds the highest version of each task in the instance, and joining back keeps
	 * only those rows, giving one row per task sorted by task id. Example: task 7 with versions 1
	 * and 2 plus task 9 with version 1 yields task 7 v2, then task 9 v1. If two rows share a task
	 * and its top version, both are returned.
	 */
	@Query(nativeQuery=true,value = "WITH x AS(SELECT id_tasca, max(version) AS version FROM tasquesi WHERE id_instancia = ?1 GROUP BY id_tasca)\n"
			+ "SELECT ti.* FROM tasquesi ti, x WHERE ti.id_tasca = x.id_tasca AND ti.version = x.version AND id_instancia = ?1 ORDER BY id_tasca ASC;"
			 )
	public List<InstanciaTasca> findByInstancia(BigInteger idInstancia);


	/**
	 * Ordering spans every task of the instance with this id_tascap, not each task separately, so
	 * the single highest version among them wins. Although the join is a LEFT JOIN, the filter on
	 * ta.id_tascap drops rows without a matching task.
	 */
	@Query(nativeQuery=true,value = "SELECT ti.* FROM tasquesi ti\n"
			+ "LEFT JOIN tasques ta ON ti.id_tasca = ta.id_tasca\n"
			+ "WHERE id_instancia = ?1 AND ta.id_tascap = ?2\n"
			+ "ORDER BY version DESC LIMIT 1;"
			 )
	public InstanciaTasca findByInstanciaTascap(BigInteger idInstancia, Integer idTascap);
	
	/**
	 * The version passed in is excluded, so passing 3 returns versions 1 and 2 when they exist,
	 * ordered by data_fet newest first rather than by version number.
	 */
	@Query(nativeQuery=true,value = "SELECT * FROM tasquesi WHERE id_instancia = ?1 AND id_tasca = ?2 AND version < ?3 ORDER BY data_fet DESC;"
			 )
	public List<InstanciaTasca> findOlderVerions(BigInteger idInstancia, Integer idTasca, Integer version);
	
	/**
	 * The subquery finds the highest version among the instance's active rows, and the outer query
	 * returns the active row at that version. With no active row the result is null; two active
	 * rows at that version make the single-result call fail.
	 */
	@Query(nativeQuery=true,value="SELECT * FROM tasquesi WHERE id_instancia = ?1 AND estat = 'A'\n" +
			"AND version = (SELECT MAX(version) AS version FROM tasquesi WHERE id_instancia = ?1 AND estat = 'A');")
	public InstanciaTasca findActiveByInstancia(BigInteger idInstancia);

	/**
	 * Covers all instances, in no set order.
	 */
	@Query(nativeQuery=true,value = "SELECT * FROM tasquesi WHERE estat  = 'A' AND id_tasca IN(SELECT id_tasca FROM tasques WHERE tipus = ?1)")
	public	List<InstanciaTasca> findActivesByType(Integer tipus);
	
	/**
	 * Yields the instance id only when the instance is active and the user holds a current
	 * (vigent) role at the instance's place, matched on both tlugar and lugar, and that role is
	 * the one the task row's task assigns within the instance's process; otherwise null. DISTINCT
	 * merges duplicates from several matching role rows.
	 */
	@Query(nativeQuery=true,value ="SELECT DISTINCT(ins.id_instancia) FROM instancies ins, usuaris_rols usr, tasques tas, tasquesi tasi\n"
			+ "WHERE ins.estat = 'A'\n"
			+ "AND ins.tlugar = usr.tlugar AND ins.lugar = usr.lugar\n"
			+ "AND usr.vigent = TRUE AND usr.usuari = ?1 AND ins.id_instancia = tasi.id_instancia\n"
			+ "AND tas.id_proces = ins.id_proces AND tas.id_rol = usr.id_rol\n"
			+ "AND tas.id_tasca = tasi.id_tasca AND tasi.id_tascai = ?2;")
	public BigInteger isUserAutorized(String idUsuari, BigInteger idInstanciaTasca);
	
	/**
	 * Same check as isUserAutorized, except the role's lugar is matched against the instance's
	 * centre instead of tlugar and lugar, and only roles whose ambit is 'C' count.
	 */
	@Query(nativeQuery=true,value ="SELECT DISTINCT(ins.id_instancia) FROM instancies ins, usuaris_rols usr, tasques tas, tasquesi tasi, rols rl\n"
			+ "WHERE ins.estat = 'A' AND ins.centre = usr.lugar\n"
			+ "AND usr.vigent = TRUE AND usr.usuari = ?1 AND ins.id_instancia = tasi.id_instancia\n"
			+ "AND tas.id_proces = ins.id_proces AND tas.id_rol = usr.id_rol\n"
			+ "AND rl.id_rol = usr.id_rol AND rl.ambit = 'C'\n"
			+ "AND tas.id_tasca = tasi.id_tasca AND tasi.id_tascai = ?2;")
	public BigInteger isUserAutorizedByAmbitC(String idUsuari, BigInteger idInstanciaTasca);
	
	/**
	 * JPQL over mapped associations: finished rows (estat 'E') of instances in the given centre
	 * and titulacio whose process has this name and a cursAvaluat strictly below the argument.
	 */
	@Query(value= "SELECT i FROM InstanciaTasca i WHERE i.instancia.centre = ?1 AND i.instancia.titulacio = ?2 AND i.tasca.proces.nomProces = ?3 AND i.estat = 'E' AND i.tasca.proces.cursAvaluat < ?4")
	public List<InstanciaTasca> findOlderByProces(Integer centre, Integer titulacio, String nomProces, Integer cursAvaluat);
	
	/**
	 * x yields the task of process ?2 with id_tascap ?3, and the result is the instance's row for
	 * that task at its highest version. If several tasks match in x, MAX is taken across all of
	 * them.
	 */
	@Query(nativeQuery=true,value ="WITH x AS(\n"
			+ "	SELECT id_tasca AS id_current FROM tasques WHERE id_proces = ?2 AND id_tascap = ?3\n"
			+ ")\n"
			+ "SELECT * FROM tasquesi t, x WHERE id_instancia = ?1 AND t.id_tasca = x.id_current\n"
			+ "AND version = (SELECT MAX(version) FROM tasquesi t, x WHERE t.id_tasca = x.id_current AND id_instancia = ?1);")
	public InstanciaTasca findNext(BigInteger idInstancia, Integer idProces, Integer idTascap);
	
	/**
	 * No DISTINCT is applied, so a user appears once for each matching role row and active task
	 * row of the instance.
	 */
	@Query(nativeQuery=true, value = "SELECT us.* FROM usuaris us, usuaris_rols usr, tasques tas, tasquesi tasi, instancies ins\n" + 
			"WHERE us.usuari = usr.usuari AND tasi.id_tasca = tas.id_tasca AND tasi.estat = 'A'\n" + 
			"AND ins.lugar = usr.lugar AND ins.tlugar = usr.tlugar AND ins.id_instancia = tasi.id_instancia AND ins.id_instancia = ?1")
 public List<Usuari> getUsers(BigInteger idInstancia);
	
	/**
	 * Active rows whose task deadline is earlier than the database's current time. The column
	 * list must cover every column InstanciaTasca maps.
	 */
	@Query(nativeQuery=true, value = "SELECT ti.id_tascai, ti.id_instancia, ti.id_tasca, ti.version, ti.estat, ti.usuari_fet, ti.data_fet, ti.evidencia, ti.data, ti.data_mod, ti.text\n" + 
			"FROM tasquesi ti, tasques ta\n" + 
			"WHERE ti.id_tasca = ta.id_tasca AND ti.estat = 'A' AND ta.data_lim < NOW();")
	public List<InstanciaTasca> getPastTasks();
	
	/**
	 * Among finished rows of the instance whose task has informe set, the highest id_tascap wins
	 * first, then the highest version.
	 */
	@Query(nativeQuery=true,value="SELECT ti.* FROM tasquesi ti\n" + 
			"JOIN tasques ta ON ta.id_tasca = ti.id_tasca\n" +
			"WHERE ti.id_instancia = ?1 AND ta.informe AND estat = 'E'\n" +
			"ORDER BY ta.id_tascap DESC, ti.version DESC\n" + 
			"LIMIT 1;")
	public InstanciaTasca getReportFromInstancia(BigInteger idInstancia);
	
	/**
	 * The subquery is compared with =, so it must find at most one finished instance (estat 'F')
	 * for these values. More than one makes the database reject the query, and none yields null.
	 * From that instance, the finished report row with the highest id_tascai is returned, then the
	 * highest version.
	 */
	@Query(nativeQuery=true,value = "SELECT ti.* FROM tasquesi ti LEFT JOIN tasques ta\n" + 
			"ON ti.id_tasca = ta.id_tasca\n" + 
			"WHERE ti.id_instancia = (\n" + 
			"	SELECT id_instancia FROM instancies\n" + 
			"	WHERE id_proces = ?1 AND tlugar = ?2 AND lugar = ?3\n" + 
			"	AND centre = ?4 AND titulacio = ?5 AND estat = 'F'\n" + 
			")\n" + 
			"AND ti.estat = 'E' AND ta.informe\n" + 
			"ORDER BY ti.id_tascai DESC, ti.version DESC LIMIT 1;")
	public InstanciaTasca getReportFromProcesOrgan(Integer idProces, String tlugar, Integer lugar, Integer centre, Integer titulacio);
	
	/**
	 * Like getReportFromProcesOrgan, but the process is chosen by name. Among matching finished
	 * instances, the one whose process has the latest curs_avaluat is used, and LIMIT 1 keeps the
	 * subquery to a single row.
	 */
	@Query(nativeQuery=true,value ="SELECT ti.* FROM tasquesi ti LEFT JOIN tasques ta\n" + 
			"ON ti.id_tasca = ta.id_tasca\n" + 
			"WHERE ti.id_instancia = (\n" + 
			"		SELECT id_instancia FROM instancies ic\n" + 
			"		LEFT JOIN processos pr ON ic.id_proces = pr.id_proces\n" + 
			"		WHERE pr.nom_proces = ?1 AND ic.tlugar = ?2 AND ic.lugar = ?3\n" + 
			"		AND ic.centre = ?4 AND ic.titulacio = ?5 AND ic.estat = 'F'\n" + 
			"		ORDER BY pr.curs_avaluat DESC LIMIT 1\n" + 
			"	)\n" + 
			"AND ti.estat = 'E' AND ta.informe\n" + 
			"ORDER BY ti.id_tascai DESC, ti.version DESC LIMIT 1;")
public InstanciaTasca getReportFromNomProcesOrgan(String nomProces, String tlugarOrig, Integer lugarOrig, Integer centreOrig, Integer titulacioOrig);

/**
 * The first branch takes report rows of finished instances in titulacio ?2 whose process is named
 * ?1, or is a title-level ('T') equivalent listed for study ?4 or 'GM'. The second branch takes
 * centre-level ('C') equivalents in centre ?3. UNION drops duplicate rows, and the merged result
 * is sorted by cursAvaluat to keep only the newest. Column names come from the first branch, so
 * the version column is exposed as versio.
 */
@Query(nativeQuery=true, value = "SELECT i.titulacio, pr.id_proces AS idProces, pr.nom_proces AS nomProces, pr.ambit, pr.curs_avaluat AS cursAvaluat, ti.id_tascai,\n" + 
		"           ti.id_instancia AS idInstancia, ti.id_tasca AS idTasca, ti.version AS versio, ti.estat, ti.usuari_fet AS usuariFet, ti.data_fet AS dataFet,\n" + 
		"           ti.evidencia FROM tasquesi ti\n" + 
		"LEFT JOIN tasques ta ON ta.id_tasca = ti.id_tasca\n" + 
		"LEFT JOIN instancies i ON i.id_instancia = ti.id_instancia\n" + 
		"LEFT JOIN processos pr ON pr.id_proces = i.id_proces\n" + 
		"WHERE (pr.nom_proces = ?1 OR pr.nom_proces IN(\n" + 
		"	SELECT nom_proces_eq FROM processos_equivalents WHERE nom_proces = ?1 AND (estudi = ?4 OR estudi = 'GM') AND ambit = 'T'\n" + 
		"	))\n" + 
		"AND i.titulacio = ?2 AND pr.ambit = 'T'\n" + 
		"AND i.estat = 'F' AND ti.estat = 'E' AND ta.informe\n" + 
		"UNION\n" + 
		"SELECT i.titulacio, pr.id_proces AS idProces, pr.nom_proces AS nomProces, pr.ambit, pr.curs_avaluat AS cursAvaluat, ti.id_tascai,\n" + 
		"       ti.id_instancia AS idInstancia, ti.id_tasca AS idTasca, ti.version, ti.estat, ti.usuari_fet AS usuariFet, ti.data_fet AS dataFet,\n" + 
		"       ti.evidencia FROM tasquesi ti\n" + 
		"LEFT JOIN tasques ta ON ta.id_tasca = ti.id_tasca\n" + 
		"LEFT JOIN instancies i ON i.id_instancia = ti.id_instancia\n" + 
		"LEFT JOIN processos pr ON pr.id_proces = i.id_proces\n" + 
		"WHERE pr.nom_proces IN(SELECT nom_proces_eq FROM processos_equivalents WHERE nom_proces = ?1 AND (estudi = ?4 OR estudi = 'GM') AND ambit = 'C')\n" + 
		"AND i.centre = ?3 AND pr.ambit = 'C'\n" + 
		"AND i.estat = 'F' AND ti.estat = 'E' AND ta.informe\n" + 
		"ORDER BY cursAvaluat DESC FETCH FIRST 1 ROW ONLY;")
public TascaInformeTransferDTO getLastByProcName(String nomProcesEq, Integer titulacioDest, Integer centreDest, String estudiDest);

	/**
	 * Sets estat to null on every active row of the instance, leaving none with 'A'. The clear
	 * drops cached entities that would still show 'A'.
	 */
	@Transactional
	@Modifying(flushAutomatically = true, clearAutomatically = true)
	@Query(value ="UPDATE tasquesi SET estat = null WHERE estat = 'A' AND id_instancia = ?1",nativeQuery=true)
	public void deactivateAll(BigInteger idInstancia);
	
	/**
	 * Removes every version of the task in that instance, not just the latest.
	 */
	@Transactional
	@Modifying(flushAutomatically = true, clearAutomatically = true)
	@Query(value="DELETE FROM tasquesi WHERE id_instancia = ?1 AND id_tasca = ?2",nativeQuery=true)
	public void removeAllVersions(BigInteger idInstancia,Integer idTasca);
	
	/**
	 * Matches id_tascai, the single task row, despite the parameter name.
	 */
	@Transactional
	@Modifying(flushAutomatically = true, clearAutomatically = true)
	@Query(value="DELETE FROM tasquesi WHERE id_tascai = ?1",nativeQuery=true)
	public void remove(BigInteger idTasca);

}
