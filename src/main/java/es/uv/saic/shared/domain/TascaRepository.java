package es.uv.saic.shared.domain;

import es.uv.saic.shared.dto.EvidenciaBuscadorDTO;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring Data JPA repository of entity Tasca
 */
@Repository
public interface TascaRepository extends JpaRepository<Tasca, Integer> {
    /**
     * Method to find a list of task belonging to a procedure given
     *
     * @param idProces
     * @return
     */
    @Query(value = "SELECT * FROM tasques WHERE id_proces = ?1 ORDER BY id_tascap ASC", nativeQuery = true)
    List<Tasca> findByProces(Integer idProces);

    /**
     * Method to find specific tasks by idTascap
     *
     * @return
     */
    @Query(value = "SELECT * FROM tasques WHERE id_proces = ?1 AND id_tascap = ?2", nativeQuery = true)
    Tasca findByProcesTascap(Integer idProces, Integer idTascap);


    /**
     * DISTINCT applies to all three columns, so one code with differing names appears once per
     * name pair. Rows with a null or empty code are included, unlike getAllAvailableEvidences.
     */
    @Query(value = "SELECT DISTINCT codi_evidencia AS codiEvidencia, nom_evidencia_cas AS nomEvidenciaCas, nom_evidencia_val AS nomEvidenciaVal FROM tasques",
            nativeQuery = true)
    List<EvidenciaBuscadorDTO> findAllEvidencies();

    /**
     * Method to retrieve all the evidences from the instantiated tasks of the given centres, degrees and courses
     *
     * @param idCentre
     * @param idTitulacio
     * @param idCurs
     * @return
     */
    @Query(value = "SELECT DISTINCT ta.codi_evidencia AS codiEvidencia, ta.nom_evidencia_cas AS nomEvidenciaCas, ta.nom_evidencia_val AS nomEvidenciaVal FROM tasques ta, tasquesi ti, instancies ia, " +
            "processos pr WHERE ta.id_tasca = ti.id_tasca AND ti.id_instancia = ia.id_instancia AND ta.id_proces = pr.id_proces AND ia.centre IN (?1) AND ia.titulacio IN (?2) AND pr.curs_avaluat IN (?3)",
            nativeQuery = true)
    List<EvidenciaBuscadorDTO> findEvidenciesByCentreTitulacioCurs(List<Integer> idCentre, List<Integer> idTitulacio, List<Integer> idCurs);

    /**
     * Method to find all distinct evidences by procedure
     *
     * @param idProces
     * @return
     */
    @Query(value = "SELECT DISTINCT codi_evidencia AS codiEvidencia, nom_evidencia_cas AS nomEvidenciaCas, id_tascap AS idTascap, nom_evidencia_val AS nomEvidenciaVal FROM tasques WHERE id_proces = ?1 AND codi_evidencia IS NOT NULL AND codi_evidencia <> ''",
            nativeQuery = true)
    List<EvidenciaBuscadorDTO> getEvidencesByProcedure(Integer idProces);


    /**
     * Only codes are returned, each once. Null and empty codes are excluded, so the list can be
     * empty even when the table has rows.
     */
    @Query(value = "SELECT DISTINCT codi_evidencia AS codiEvidencia FROM tasques WHERE codi_evidencia IS NOT NULL AND codi_evidencia <> ''", nativeQuery = true)
    List<String> getAllAvailableEvidences();

    /**
     * Method to create a new task
     *
     * @param idProces
     * @param idTasca
     * @param idRol
     * @param codiEvidencia
     * @param descripcioCas
     * @param descripcioVal
     * @param titolCas
     * @param dataLim
     * @param idTascaSeg
     * @param idTascaSeg2
     * @param idTascap
     * @param tipus
     * @param opcions
     * @return
     */
    @Transactional
    @Modifying(flushAutomatically = true, clearAutomatically = true)
    @Query(value = "INSERT INTO tasques VALUES(?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12, ?13)", nativeQuery = true)
    Integer create(Integer idProces, Integer idTasca, Integer idRol, String codiEvidencia, String descripcioCas, String descripcioVal, String titolCas,
                   Date dataLim, Integer idTascaSeg, Integer idTascaSeg2, Integer idTascap, Integer tipus, String opcions);
}
