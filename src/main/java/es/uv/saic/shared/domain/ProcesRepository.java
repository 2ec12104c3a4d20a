/*
 * Spring Data JPA repository for `Proces` keyed by `Integer`. `findByName` and `findByNameCurs`
 * are JPQL filters on `nomProces`, the latter also on `cursAvaluat`. Three native queries join
 * through `instancies`: two return distinct process ids for the given evaluated years, centres and
 * degrees (one also filters by process name on the instance), and one returns the distinct
 * evaluated years for given centres and degrees. `getFlowDiagram` returns the text lines of a
 * mermaid.js flowchart for the latest process with a given name.
 */
package es.uv.saic.shared.domain;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * `getFlowDiagram` takes the `processos` row with the highest `id_proces` for the name. It emits
 * one node line per task, shaped by `tipus`: 2 and 20 are hex, 21 and 22 are procs, 1, 11, 12, 14
 * and 15 are lean-r, and anything else is a rectangle. Each label holds the title cut to 497
 * characters plus "...", the role and the deadline. Edge lines go to `id_tasca_seg`, labelled SÍ
 * for types 2 and 20, and those types also get NO edges to `id_tasca_seg2`. Any target equal to
 * 9999 yields no edge. For example, task 5 of type 2 with targets 6 and 7 gives "5-->|SÍ|6" and
 * "5-->|NO|7". Nodes come first, then edges, each sorted by task id.
 */
@Repository
public interface ProcesRepository extends JpaRepository<Proces, Integer> {

    /**
     * 
     * @param nom
     */
    @Query("SELECT i FROM Proces i WHERE i.nomProces = ?1")
    public List<Proces> findByName(String nom);
    
    /**
     * 
     * @param nom, curs
     */
    @Query("SELECT i FROM Proces i WHERE i.nomProces = ?1 AND i.cursAvaluat = ?2")
    public List<Proces> findByNameCurs(String nom, Integer curs);
    
    /**
     * 
     * @param cursos (avaluat), centres, titulacions, nom
     */
    @Query(value = "SELECT DISTINCT id_proces FROM processos WHERE curs_avaluat IN (?1)"
        + " AND id_proces IN(SELECT id_proces FROM instancies WHERE centre IN(?2) AND titulacio IN(?3) AND nom_proces = ?4)", nativeQuery = true)
    public List<Integer> findProcsByCentreTitulacioCursNom(List<Integer> cursos, List<Integer> centres, List<Integer> titulacions, String nomProcedimiento);
    
    /**
     * 
     * @param cursos (avaluat), centres, titulacions
     */
    @Query(value = "SELECT DISTINCT id_proces FROM processos WHERE curs_avaluat IN (?1)"
        + " AND id_proces IN(SELECT id_proces FROM instancies WHERE centre IN(?2) AND titulacio IN(?3)) ", nativeQuery = true)
    public List<Integer> findProcsByCentreTitulacioCurs(List<Integer> cursos, List<Integer> centres, List<Integer> titulacions);
    
    /**
     * 
     * @param centres, titulacions
     */
    @Query(value = "SELECT DISTINCT curs_avaluat FROM processos WHERE id_proces IN(SELECT id_proces FROM instancies WHERE centre IN(?1) AND titulacio IN(?2))", 
        nativeQuery = true)
    public List<Integer> findCursosByCentreTitulacio(List<Integer> centres, List<Integer> titulacions);
    
    /**
     * 
     * @param nom
     * @return list of lines with the graph in code for mermaid.js
     */
    @Query(nativeQuery = true,
    value = "SELECT T1.txt FROM(\n" + 
        "	SELECT CASE\n" + 
        "			WHEN\n" + 
        "				ta.tipus IN(2, 20)\n" + 
        "			THEN\n" + 
        "				CONCAT(ta.id_tascap, '@{shape: hex, label: \"',\n" + 
        "				CASE WHEN LENGTH(ta.titol_cas) > 497 THEN CONCAT(LEFT(ta.titol_cas, 497), '...') ELSE ta.titol_cas END,\n" + 
        "				' <br> <strong>Asignado a:</strong> ', ro.descripcio_cas, '<br> <strong>Fecha límite:</strong> ', ta.data_lim, '\"}')\n" + 
        "			WHEN\n" + 
        "				ta.tipus IN(21, 22)\n" + 
        "			THEN\n" + 
        "				CONCAT(ta.id_tascap, '@{shape: procs, label: \"',\n" + 
        "				CASE WHEN LENGTH(ta.titol_cas) > 497 THEN CONCAT(LEFT(ta.titol_cas, 497), '...') ELSE ta.titol_cas END,\n" + 
        "				' <br> <strong>Asignado a:</strong> ', ro.descripcio_cas, '<br> <strong>Fecha límite:</strong> ', ta.data_lim, '\"}')\n" + 
        "			WHEN\n" + 
        "				ta.tipus IN(1, 11, 12, 14, 15)\n" + 
        "			THEN\n" + 
        "				CONCAT(ta.id_tascap, '@{shape: lean-r, label: \"',\n" + 
        "				CASE WHEN LENGTH(ta.titol_cas) > 497 THEN CONCAT(LEFT(ta.titol_cas, 497), '...') ELSE ta.titol_cas END,\n" + 
        "				' <br> <strong>Asignado a:</strong> ', ro.descripcio_cas, '<br> <strong>Fecha límite:</strong> ', ta.data_lim, '\"}')\n" + 
        "			ELSE\n" + 
        "				CONCAT(ta.id_tascap, '[\"',\n" + 
        "				CASE WHEN LENGTH(ta.titol_cas) > 497 THEN CONCAT(LEFT(ta.titol_cas, 497), '...') ELSE ta.titol_cas END,\n" + 
        "				' <br> <strong>Asignado a:</strong> ', ro.descripcio_cas, '<br> <strong>Fecha límite:</strong> ', ta.data_lim, '\"]')\n" + 
        "		END AS txt, ta.id_tascap, 1 AS ordr\n" + 
        "	FROM tasques ta LEFT JOIN rols ro ON ro.id_rol = ta.id_rol\n" + 
        "	WHERE ta.id_proces IN(SELECT id_proces FROM processos WHERE nom_proces = ?1 ORDER BY id_proces DESC LIMIT 1)\n" + 
        "	UNION\n" + 
        "	SELECT CASE\n" + 
        "				WHEN tipus = 2 OR tipus = 20 THEN CONCAT(id_tascap, '-->|SÍ|', id_tasca_seg)\n" + 
        "		ELSE\n" + 
        "				CONCAT(id_tascap, '-->', id_tasca_seg)\n" + 
        "		END AS txt, id_tascap, 2 AS ordr\n" + 
        "	FROM tasques\n" + 
        "	WHERE id_proces IN(SELECT id_proces FROM processos WHERE nom_proces = ?1 ORDER BY id_proces DESC LIMIT 1) AND id_tasca_seg != 9999\n" + 
        "	UNION\n" + 
        "	SELECT CONCAT(id_tascap, '-->|NO|', id_tasca_seg2) AS txt, id_tascap, 2 AS ordr\n" + 
        "	FROM tasques\n" + 
        "	WHERE (tipus = 2 OR tipus = 20) AND id_proces IN(SELECT id_proces FROM processos WHERE nom_proces = ?1 ORDER BY id_proces DESC LIMIT 1) AND id_tasca_seg2 != 9999\n" + 
        "	ORDER BY ordr ASC, id_tascap ASC\n" + 
        ") AS T1;")
    public List<String> getFlowDiagram(String nom);
    
}
