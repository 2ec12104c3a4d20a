package es.uv.saic.shared.domain;

import es.uv.saic.shared.dto.InstanciaGanttDTO;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Repository interface for managing {@link Instancia} entities.
 * 
 */
@Repository
public interface InstanciaRepository extends JpaRepository<Instancia, BigInteger> {		
	/**
	 * Finds all instance IDs.
	 * 
	 * @return - a list containing all instance IDs.
	 */
	@Query(value = "SELECT id_instancia FROM instancies", nativeQuery = true)
	List<BigInteger> findAllIds();	
	
	/**
	 * Finds all finished instances from the same process, organ, course, and degree.
	 * 
	 * @param nomProces - the name of the process.
	 * @param tlugar - the type of location/organization.
	 * @param lugar - the location/organization ID.
	 * @param centre - the center ID.
	 * @param titulacio - the degree ID.
	 * @param cursAvaluat - the course year evaluated.
	 * @return a list of all matching instances.
	 */
	@Query(value = "SELECT * FROM instancies WHERE tlugar = ?2 AND lugar = ?3 AND centre = ?4 AND titulacio = ?5 AND estat = 'F' AND id_proces IN(SELECT id_proces FROM processos WHERE nom_proces = ?1 AND curs_avaluat = ?6)", nativeQuery = true)
	List<Instancia> findOlders(String nomProces, String tlugar, Integer lugar, Integer centre, Integer titulacio, Integer cursAvaluat);
	
	/**
	 * Finds all finished instances from the same process, organ, course, degree, task and task status.
	 * 
	 * @param nomProces - the name of the process.
	 * @param tlugar - the type of location/organization.
	 * @param lugar - the location/organization ID.
	 * @param centre - the center ID.
	 * @param titulacio - the degree ID.
	 * @param cursAvaluat - the course year evaluated.
	 * @param idTascaPare - the parent task ID.
	 * @param estat - the status of the instance task.
	 * @return a list of all matching instances.
	 */
	@Query(value = "SELECT * "
			+ "FROM instancies "
			+ "WHERE id_instancia IN( "
			
			+ "SELECT ti.id_instancia "
			+ "FROM tasquesi ti "
			+ "LEFT JOIN tasques ta ON ti.id_tasca = ta.id_tasca "
			+ "LEFT JOIN instancies ie ON ie.id_instancia = ti.id_instancia "
			+ "LEFT JOIN processos pr ON pr.id_proces = ie.id_proces "
			
			+ "WHERE ie.tlugar = ?2 "
			+ "AND ie.lugar = ?3 "
			+ "AND ie.centre = ?4 "
			+ "AND ie.titulacio = ?5 "
			+ "AND ie.estat = 'F' "
			+ "      AND pr.nom_proces = ?1 "
			+ "AND pr.curs_avaluat = ?6 "
			+ "AND ta.id_tascap = ?7 "
			+ "AND ti.estat = ?8 "
			+ ");", nativeQuery = true)
	List<Instancia> findOlders(String nomProces, String tlugar, Integer lugar, Integer centre, Integer titulacio, Integer cursAvaluat, Integer idTascaPare, String estat);

	/**
	 * Finds all instances from a given process.
	 * 
	 * @param idProces - the process ID
	 * @return a list of matching instances.
	 */
	@Query(value = "SELECT * FROM instancies WHERE id_proces = ?1", nativeQuery = true)
	List<Instancia> findByIdProces(Integer idProces);
			
	/**
	 * Finds all instances from a given {@code tlugar, lugar, centre} element in a given {@code cursAvaluat}.
	 * 
	 * @param tlugar - the type of location/organization.
	 * @param lugar - the location/organization ID.
	 * @param centre - the center ID.
	 * @param titulacio - the degree ID.
	 * @param cursAvaluat - the course year evaluated.
	 * @param nomProces - the names of the processes.
	 * @return a list of all matching instances.
	 */
	@Query(value = "SELECT * FROM instancies "
			+ "WHERE tlugar = ?1 "
			+ "AND lugar = ?2 "
			+ "AND centre = ?3 "
			+ "AND titulacio = ?4 "
			+ "AND id_proces IN(SELECT id_proces FROM processos WHERE nom_proces IN (?6) AND curs_avaluat = ?5)", nativeQuery = true)
	List<Instancia> findByOrganCursNom(String tlugar, Integer lugar, Integer centre, Integer titulacio, Integer cursAvaluat, List<String> nomProces);

	/**
	 * Finds all instances from a given {@code centre lugar2} element in a given {@code cursAvaluat}.
	 * 
	 * @param lugar2 - the ID of a center location/organization.
	 * @param cursAvaluat - the course year evaluated.
	 * @param nomProces - the names of the processes.
	 * @return a list of all matching instances
	 */
	@Query(value = "	SELECT ia.* FROM instancies ia\n"
			+ "	LEFT JOIN organs og ON ia.lugar = og.lugar AND ia.tlugar = og.tlugar\n"
			+ "	LEFT JOIN processos pr ON ia.id_proces = pr.id_proces\n"
			+ "	WHERE og.lugar2 = ?1 AND og.tlugar2 = 'C' AND pr.curs_avaluat = ?2 AND pr.nom_proces IN(?3);\n", nativeQuery = true)
	List<Instancia> findByCentreCursNom(Integer lugar2, Integer cursAvaluat, List<String> nomProces);

	/**
	 * Finds instances whose creation year lies between {@code cursInici} and {@code cursFi}.
	 * 
	 * @param tlugar - the type of location/organization.
	 * @param lugar - the location/organization ID.
	 * @param centre - the center ID.
	 * @param titulacio - the degree IDs.
	 * @param cursInici - the start year.
	 * @param cursFi - the end year.
	 * @return a list of {@link InstanciaGanttDTO} with matching entities.
	 */
	@Query(value = "SELECT ins.id_instancia AS id, pr.titol_cas AS titCas, pr.titol_val AS titVal,\n"
			+ "to_char(MIN(LEAST(ins.data, ta.data_lim - 31)),'yyyy-MM-dd HH24:MI') AS start, to_char(MAX(GREATEST(ta.data_lim, tai.data_fet)),'yyyy-MM-dd HH24:MI') AS end, 100 AS progress,\n"
			+ "CASE WHEN pr.sub_titol IS NULL THEN pr.nom_proces\n"
			+ "	  WHEN pr.sub_titol IS NOT NULL THEN CONCAT(pr.nom_proces, ' (', pr.sub_titol, ')')\n"
			+ "	END AS name,\n"
			+ "	CASE WHEN ins.estat = 'F' THEN 'gantt-task-done'\n"
			+ "	  WHEN ins.estat NOT IN('F', 'C') AND MAX(ta.data_lim) >= current_date THEN 'gantt-task-pending'\n"
			+ "	  WHEN ins.estat NOT IN('F', 'C') AND MAX(ta.data_lim) < current_date THEN 'gantt-task-delayed'\n"
			+ "	  WHEN ins.estat = 'C' THEN 'gantt-task-closed'\n"
			+ "	END AS custom_class\n"
			+ "FROM instancies ins\n"
			+ "LEFT JOIN processos pr ON pr.id_proces = ins.id_proces\n"
			+ "LEFT JOIN tasques ta ON ins.id_proces = ta.id_proces\n"
			+ "LEFT JOIN tasquesi tai ON ins.id_instancia = tai.id_instancia\n"
			+ "WHERE ins.tlugar = ?1 AND ins.lugar = ?2 AND ins.centre = ?3 AND ins.titulacio IN(?4)\n"
			+ "	AND EXTRACT(YEAR FROM ins.data) >= ?5 AND EXTRACT(YEAR FROM ins.data) <= ?6\n"
			+ "GROUP BY ins.id_instancia, pr.nom_proces, pr.sub_titol, pr.titol_cas, pr.titol_val, ins.data, ins.estat\n"
			+ "ORDER BY 5;", nativeQuery = true)
	List<InstanciaGanttDTO> findByOrganBetweenCurs(String tlugar, Integer lugar, Integer centre, List<Integer> titulacio, Integer cursInici, Integer cursFi);

	/**
	 * Procedure for checking what instances are supervisable.
	 * 
	 * @param centres - a {@link List} with the IDs of centers associated to the authenticated supervisor.
	 * @param titulacions - a {@link List} with the IDs of degrees associated to the authenticated supervisor.
	 * @param cursos - a {@link List} with the IDs of course years evaluated associated to the authenticated supervisor.
	 * @param nomsProces - a {@link List} with the names of the processes associated to the authenticated supervisor.
	 * @return a {@link List} of supervisable instances' IDs.
	 */
	@Query(value = "SELECT res.id_instancia "
			+ "FROM (SELECT DISTINCT ia.id_instancia, pr.curs_avaluat, ia.centre, ia.titulacio, pr.id_proces "
			+ "FROM instancies ia, processos pr "
			+ "WHERE ia.id_proces = pr.id_proces "
			+ "AND pr.nom_proces IN (?4) "
			+ "AND pr.curs_avaluat IN (?3) "
			+ "AND ia.titulacio IN (?2)"
			+ " AND ia.centre IN (?1)"
			+ " ORDER BY pr.curs_avaluat, ia.centre, ia.titulacio, pr.id_proces) AS res", nativeQuery = true)
	List<BigInteger> filterSupervisables(List<Integer> centres, List<Integer> titulacions, List<Integer> cursos, List<String> nomsProces);
	
	/**
	 * Procedure for checking what instance is supervisable.
	 * 
	 * @param centre - an {@code Integer} with the ID of a center associated to the authenticated supervisor.
	 * @param titulacio - an {@code Integer} with the ID of a degree associated to the authenticated supervisor.
	 * @param curs - an {@code Integer} with the ID of a course year evaluated associated to the authenticated supervisor.
	 * @param nomProces - the name of a process associated to the authenticated supervisor.
	 * @return a {@link BigInteger} with the supervisable instance's ID.
	 */
	@Query(value = "SELECT res.id_instancia "
			+ "FROM (SELECT DISTINCT ia.id_instancia, pr.curs_avaluat, ia.centre, ia.titulacio, pr.id_proces "
			+ "FROM instancies ia, processos pr "
			+ "WHERE ia.id_proces = pr.id_proces "
			+ "AND pr.nom_proces = ?4 "
			+ "AND pr.curs_avaluat = ?3 "
			+ "AND ia.titulacio = ?2"
			+ " AND ia.centre = ?1"
			+ " ORDER BY pr.curs_avaluat, ia.centre, ia.titulacio, pr.id_proces) AS res", nativeQuery = true)
	BigInteger filterSupervisable(Integer centre, Integer titulacio, Integer curs, String nomProces);

	/**
	 * Procedure for checking what instances are supervisable.
	 * 
	 * @param centres - a {@link List} with the IDs of centers associated to the authenticated supervisor.
	 * @param titulacions - a {@link List} with the IDs of degrees associated to the authenticated supervisor.
	 * @param cursos - a {@link List} with the IDs of course years evaluated associated to the authenticated supervisor.
	 * @param codiEvidencies - a {@link List} with the evidence codes associated to the authenticated supervisor.
	 * @return a {@link List} of supervisable instances' IDs.
	 */
	@Query(value = "SELECT res.id_instancia "
			+ "FROM (SELECT DISTINCT ia.id_instancia, pr.curs_avaluat, ia.centre, ia.titulacio, pr.id_proces "
			+ " FROM tasques ta, tasquesi ti, instancies ia, processos pr "
			+ " WHERE ta.id_tasca = ti.id_tasca"
			+ " AND ti.id_instancia = ia.id_instancia"
			+ " AND ta.id_proces = pr.id_proces "
			+ " AND ia.centre IN (?1)"
			+ " AND ia.titulacio IN (?2)"
			+ " AND pr.curs_avaluat IN (?3)"
			+ " AND ta.codi_evidencia IN (?4) "
			+ " ORDER BY pr.curs_avaluat, ia.centre, ia.titulacio, pr.id_proces) AS res", nativeQuery = true)
	List<BigInteger> filterSupervisablesByEvidencies(List<Integer> centres, List<Integer> titulacions, List<Integer> cursos, List<String> codiEvidencies);
	

    /**
	 * Procedure for instantiating a process as a {@link Instancia} with the given {@code idProces} and {@code lugar}.
	 * 
	 * @param idProces - an {@link Integer} representing the ID of a {@link Proces}
	 * @param lugar - an {@link Integer} representing the ID of a {@link Organ}
	 * @return an {@link BigInteger} containing the ID of the created {@link Instancia}
	 */
	@Transactional
	@Query(value = "WITH y AS(" 
			+ "   INSERT INTO instancies"
			+ "   SELECT CAST((id_proces*1000 + lugar2) as bigint)*10000 + lugar, id_proces, tlugar, lugar, lugar2 centre, lugar titulacio, 'A' estat, NOW() AS data"
			+ "   FROM processos p, organs o"
			+ "    WHERE id_proces=?1 AND ambit='T' AND lugar IN (?2) "
			+ "RETURNING id_instancia, id_proces "
			+ "), " 
			
			+ "x AS(" 
			+ " INSERT INTO tasquesi(id_tascai, id_instancia, id_tasca, version)"
	        + "    SELECT (y.id_instancia*10000 + id_tascap) *100, y.id_instancia, id_tasca, 0" 
	        + "   FROM tasques t, y"
	        + "    WHERE t.id_proces = y.id_proces" 
	        + "   ORDER BY id_tascap "
			+ ") "
			
			+ "SELECT id_instancia FROM y;"
			, nativeQuery = true)
	BigInteger instantiateT(Integer idProces, Integer lugar);

    /**
	 * Procedure for instantiating a process as a {@link Instancia} with the given {@code idProces, lugar} and {@code titulacio}.
	 * 
	 * @param idProces - an {@link Integer} representing the ID of a {@link Proces}
	 * @param lugar - an {@link Integer} representing the ID of a {@link Organ}
	 * @param titulacio - an {@link Integer} representing the ID of a degree
	 * @return an {@link BigInteger} containing the ID of the created {@link Instancia}
	 */
	@Transactional
	@Query(value = "WITH y AS("
	        + "   INSERT INTO instancies"
	        + "   SELECT CAST((id_proces*1000 + lugar) AS bigint)*10000 + 1, id_proces, tlugar, lugar, lugar  centre, ?3 titulacio, 'A' estat, NOW() AS data"
	        + "   FROM processos p, organs o"
	        + "   WHERE id_proces=?1 AND ambit='C' AND o.tlugar='C' AND lugar IN (?2) " 
	        + "RETURNING id_instancia, id_proces " 
	        + "), "
	        
	        + "x AS("
	        + "   INSERT INTO tasquesi(id_tascai, id_instancia, id_tasca, version)"
	        + "   (SELECT (y.id_instancia*10000 + id_tascap) *100, y.id_instancia, id_tasca, 0" 
	        + "   FROM tasques t, y" 
	        + "   WHERE y.id_proces=t.id_proces" 
	        + "   ORDER BY id_tascap) "
	        + "RETURNING id_tascai "
	        + ") "
	        
	        + "SELECT id_instancia FROM y;"
			, nativeQuery = true )
	BigInteger instantiateC(Integer idProces, Integer lugar, Integer titulacio); 
	
	/**
	 * Procedure for instantiating a process as a {@link Instancia} with the given {@code idProces} and {@code titulacio}.
	 * 
	 * @param idProces - an {@link Integer} representing the ID of a {@link Proces}
	 * @param titulacio - an {@link Integer} representing the ID of a degree
	 * @return an {@link BigInteger} containing the ID of the created {@link Instancia}
	 */
	@Transactional
	@Query(value = "WITH y AS("
	        + "   INSERT INTO instancies"
	        + "   SELECT CAST((id_proces*1000) AS bigint)*10000 + 1, id_proces, 'C' AS tlugar, 0 lugar, 0 centre, ?2 titulacio, 'A' estat, NOW() AS data"
	        + "   FROM processos p" 
	        + "   WHERE id_proces=?1 AND ambit='U' " 
	        + "RETURNING id_instancia, id_proces " 
	        + "), "
	        
	        + "x AS("
	        + "   INSERT INTO tasquesi(id_tascai, id_instancia, id_tasca, version)"
	        + "   (SELECT (y.id_instancia*10000 + id_tascap) *100, y.id_instancia, id_tasca, 0" 
	        + "   FROM tasques t, y" 
	        + "   WHERE y.id_proces=t.id_proces" 
	        + "   ORDER BY id_tascap) "
	        + "RETURNING id_tascai "
	        + ") " 
	        
	        + "SELECT id_instancia FROM y;"
			, nativeQuery = true )
	BigInteger instantiateU(Integer idProces, Integer titulacio);
	
	/**
	 * Procedure for instantiating all tasks for a given instance {@code idInstancia}, based in a process {@code idProces}.
	 * 
	 * @param idInstancia - an {@link BigInteger} representing the ID of a {@link Instancia}
	 * @param idProces - an {@link Integer} representing the ID of a {@link Proces}
	 */
	@Transactional
	@Modifying(flushAutomatically = true, clearAutomatically = true)
	@Query(value = "WITH x AS("
	        + "SELECT id_instancia FROM instancies WHERE id_instancia = ?1"
	        + ") "
	        + "INSERT INTO tasquesi(id_tascai, id_instancia, id_tasca, version) "
	        + "SELECT (x.id_instancia*10000 + id_tascap) *100, x.id_instancia, id_tasca, 0 "
	        + "FROM tasques t, x " 
	        + "WHERE t.id_proces = ?2 "
	        + "ORDER BY id_tascap;"
			, nativeQuery = true)
	void instantiateTasks(BigInteger idInstancia, Integer idProces);
	
	/**
	 * Procedure for activating a root task (the task with lowest {@code idTascai}) of a given instance {@code idInstancia}.
	 * 
	 * @param idInstancia - a {@link BigInteger} representing the ID of a {@link Instancia}
	 * @return a {@link BigInteger} with the ID of the updated task.
	 */
	@Transactional
	@Query(value = "UPDATE tasquesi SET estat='A', data=NOW() WHERE id_tascai IN(SELECT MIN(id_tascai) FROM tasquesi WHERE id_instancia = ?1) RETURNING id_tascai;"
			, nativeQuery = true)
	BigInteger activateInstantiatedTask(BigInteger idInstancia);
	
	/**
	 * Procedure for deleting a given instance {@code idInstancia}.
	 * 
	 * @param idInstancia - a {@link BigInteger} with the ID of an instance.
	 * @return an {@code Integer} with the number of deleted rows.
	 */
	@Transactional
	@Modifying(flushAutomatically = true, clearAutomatically = true)
	@Query(value = "DELETE FROM instancies WHERE id_instancia = ?1", nativeQuery = true)
	Integer deleteInstance(BigInteger idInstancia);
	
	/**
	 * Procedure for deleting all instance tasks from a given instance {@code idInstancia}.
	 * 
	 * @param idInstancia - a {@link BigInteger} with the ID of an instance.
	 * @return an {@code Integer} with the number of deleted rows.
	 */
	@Transactional
	@Modifying(flushAutomatically = true, clearAutomatically = true)
	@Query(value = "DELETE FROM tasquesi WHERE id_instancia = ?1", nativeQuery = true)
	Integer clearInstance(BigInteger idInstancia);
}
