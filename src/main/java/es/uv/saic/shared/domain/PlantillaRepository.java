package es.uv.saic.shared.domain;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * Implements parameterized query version
 *
 */

@Repository
public interface PlantillaRepository extends JpaRepository<Plantilla, Integer> {

    /**
     * 
     * @param id_plantilla
     * @return plantilla with this id
     */
    public Plantilla findByIdPlantilla(Integer id_plantilla);

    /**
     * 
     * @param id_plantilla
     * @return 1 plantilla if it is used in tasques, 0 otherwise
     */
    @Query(value = "SELECT * FROM plantilles WHERE id_plantilla IN"
        + "(SELECT CAST(codi_evidencia AS INTEGER) FROM tasques WHERE tipus = 11 AND codi_evidencia IS NOT NULL) AND id_plantilla = ?1", nativeQuery = true)
    public List<Plantilla> findUsedByIdPlantilla(Integer id_plantilla);

    /**
     * 
     * @param versio
     * @param codi
     * @param ambit
     * @return plantilla with this version, code and ambit
     */
    @Query(value = "SELECT * FROM plantilles WHERE versio = ?1 AND codi = ?2 AND ambit = ?3", nativeQuery = true)
    public Plantilla findByVersioCodiAmbit(Integer versio, String codi, String ambit);

}
