package es.uv.saic.shared.domain;

import es.uv.saic.shared.dto.OrganRepositoryDTO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * Native queries match tlugar against the literals 'C' and 'T' and work on raw codes. Methods
 * returning a single Organ or DTO give null when nothing matches and throw if the query yields
 * more than one row.
 */
@Repository
public interface OrganRepository extends JpaRepository<Organ, OrganPK>{
    
    /**
     * Looks up by the full embedded key, so at most one row matches.
     */
    @Query("SELECT i FROM Organ i WHERE i.id.tlugar = ?1 AND i.id.lugar = ?2")
    Organ findByTlugarLugar(String tlugar, Integer lugar);
    
    //obtenim un òrgan a partir del ruct
    @Query(value = "SELECT * FROM organs WHERE ruct = ?1 AND actiu", nativeQuery = true)
    Organ findByRuct(Integer ruct);
    
    //obtenim un òrgan actiu a partir del ruct amb el seu òrgan pare
    @Query(value = "SELECT o1.lugar AS lugar, o1.tlugar AS tlugar," +
    "o1.lugar2 AS lugar2, o1.tlugar2 AS tlugar2, o1.nom_cas AS nomCas, o1.nom_val AS nomVal," + 
    "o1.ruct AS ruct, o1.tambit AS tambit," + 
    "o2.nom_cas AS nomCas2, o2.nom_val AS nomVal2, o2.ruct AS ruct2 " +
    "FROM organs AS o1 JOIN organs AS o2 on o1.tlugar2 = o2.tlugar AND o1.lugar2 = o2.lugar " +
    "WHERE o1.ruct = ?1 AND o1.actiu = true;", nativeQuery = true)
    OrganRepositoryDTO findByRuctDTO(Integer ruct);

    //determinar si un òrgan existeix donat un lugar i tlugar. Si retorna lugar, l'òrgan existeix;
    //en cas contrari pot ser que aquest lugar sigui "equivalent" d'un altre, i per tant també existeix.
    //Si la consulta retorna algun element, aquest és el lugar que
    //ens han passat o bé un altre equivalent.
    @Query(value = "SELECT lugar FROM organs WHERE tlugar = ?1 AND lugar = ?2\n" + 
        "UNION\n" + 
        "SELECT lugar FROM organs_equivalents WHERE tlugar_eq = ?1 AND lugar_eq = ?2;", nativeQuery = true)
    List<Integer> exists(String tlugar, Integer lugar);

    /**
     * Only organs with tlugar 'C' whose lugar appears as an instancies.centre. The actiu flag is
     * not checked, so inactive centres with instances are included.
     */
    @Query(value = "SELECT * FROM organs WHERE tlugar = 'C' AND lugar IN(SELECT DISTINCT centre FROM instancies)", nativeQuery = true)
	List<Organ> findCurrentCentres();
	
	/**
	 * Returns bare titulacio codes taken from instancies, not Organ rows, in no guaranteed order.
	 */
	@Query(value = "SELECT DISTINCT titulacio FROM instancies WHERE centre IN(?1)", nativeQuery = true)
    List<Integer> findTitulacionsByCentre(List<Integer> centres);
    
    //retornem la titulació activa amb aquest codi que pertany a un centre
    @Query(value = "SELECT * FROM organs WHERE actiu = true AND tlugar = 'T' AND tlugar2 = 'C' AND lugar = ?1 ORDER BY nom_val", nativeQuery = true)
	Organ findByTitulacio(Integer lugar);
    
    /**
     * findByTitulacio without the actiu filter, so inactive titulacions are returned as well.
     */
    @Query(value = "SELECT * FROM organs WHERE tlugar = 'T' AND tlugar2 = 'C' AND lugar = ?1 ORDER BY nom_val", nativeQuery = true)
    Organ findSupervisableByTitulacio(Integer lugar);
   
    /**
     * Identical to findActiveTitulacions; codes 0, 1 and 2 are excluded from every titulacio list
     * here. The type filter in findActiveTitulacionsByTypeCentre uses integer division, e.g. lugar
     * 3045 gives 3045 / 1000 = 3.
     */
    @Query(value = "SELECT * FROM organs WHERE tlugar = 'T' AND lugar NOT IN (0, 1, 2) AND actiu ORDER BY nom_val", nativeQuery = true)
    List<Organ> findAllTitulacions();
    
    /**
     * Includes inactive centres; findAllActiveCentres and findActiveCentres add the actiu filter
     * and are the same query.
     */
    @Query(value = "SELECT * FROM organs WHERE tlugar = 'C' ORDER BY nom_val", nativeQuery = true)
    List<Organ> findAllCentres();
    
    @Query(value = "SELECT * FROM organs WHERE tlugar = 'C' AND actiu ORDER BY nom_val", nativeQuery = true)
    List<Organ> findAllActiveCentres();  
    
    //retornem totes les titulacions no desactivades
    @Query(value = "SELECT * FROM organs WHERE tlugar = 'T' AND lugar NOT IN (0, 1, 2) AND actiu ORDER BY nom_val", nativeQuery = true)
     List<Organ> findActiveTitulacions();    
        
    //retornem tots els centres no desactivats
    @Query(value = "SELECT * FROM organs WHERE tlugar = 'C' AND actiu ORDER BY nom_val", nativeQuery = true)
    List<Organ> findActiveCentres(); 
    
    //retornem totes le titulacions d'un centre definit que no estan desactivades
    @Query(value = "SELECT * FROM organs WHERE tlugar = 'T' AND lugar NOT IN (0, 1, 2) AND tlugar2 = 'C' AND lugar2 = ?1 AND actiu ORDER BY tambit, nom_val", nativeQuery = true)
    List<Organ> findActiveTitulacionsByCentre(Integer centre);
        
    //retornem totes les titulacions d'un centre definit que no estan desactivades i són d'un tipus concret
    //On Cast(CODI / 1000) = TIPUSCENTRE
    @Query(value = "SELECT * FROM organs WHERE tlugar = 'T' AND lugar NOT IN (0, 1, 2) AND tlugar2 = 'C' AND lugar2 = ?1 AND CAST(lugar/1000 AS integer) = ?2 AND actiu ORDER BY nom_val", nativeQuery = true)
    List<Organ> findActiveTitulacionsByTypeCentre(Integer centre,Integer tipus);
    
    //retornem totes les titulacions d'un centre definit que no estan desactivades i són d'un tipus concret
    //On tAmbit=?
    @Query(value = "SELECT * FROM organs WHERE tlugar = 'T' AND lugar NOT IN (0, 1, 2) AND tlugar2 = 'C' AND lugar2 = ?1 AND tambit = ?2 AND actiu ORDER BY nom_val", nativeQuery = true)
    List<Organ> findActiveTitulacionsByCentreTambit(Integer centre,String tambit);
    
    //retornem totes les titulacions d'un llista de centres que no estan desactivades
    @Query(value = "SELECT * FROM organs WHERE tlugar = 'T' AND lugar NOT IN (0, 1, 2) AND tlugar2 = 'C' AND lugar2 IN(?1) AND actiu ORDER BY nom_val", nativeQuery = true)
    List<Organ> findAllTitulacionsByCentres(List<Integer> centres);
    
    //retornem les titulacions actives on l'usuari té algun rol
    @Query(value = "SELECT * FROM organs WHERE tlugar = 'T' AND lugar IN(SELECT lugar FROM usuaris_rols WHERE usuari = ?1 AND tlugar = 'T') AND actiu ORDER BY nom_val", nativeQuery = true)
    List<Organ> findTitulacionsByUsuari(String username);

    //recuperem els òrgans a partir de l'usuari d’aquest
    //nota: retorna no només els centres on l'usuari té el rol, sinó també
    //els centres de les titulacions on té rol.
    @Query(value = "SELECT DISTINCT * FROM organs WHERE tlugar = 'C' AND (lugar IN(SELECT lugar FROM usuaris_rols WHERE usuari = ?1 AND tlugar = 'C') OR lugar IN(SELECT org.lugar2 FROM organs org, usuaris_rols usr WHERE usr.usuari = ?1 AND usr.tlugar = 'T' AND org.lugar = usr.lugar)) AND actiu ORDER BY nom_val", nativeQuery = true)
    List<Organ> findCentresByUsuari(String username);


    //retorne tots els òrgans equivalents a l’òrgan passat per paràmetre
    @Query(value = "SELECT lugar_eq FROM organs_equivalents WHERE lugar = ?1 AND tlugar = ?2 AND tlugar_eq = ?2 ORDER BY lugar_eq DESC", nativeQuery = true)
    List<Integer> getEquivalents(Integer lugar, String tlugar);
    
    
    /**
     * Same columns and join as findByRuctDTO, but for every active organ of any tlugar. Organs
     * whose lugar2/tlugar2 match no organ row are dropped by the inner join.
     */
    @Query(value = "SELECT o1.lugar AS lugar, o1.tlugar AS tlugar," +
    "o1.lugar2 AS lugar2, o1.tlugar2 AS tlugar2, o1.nom_cas AS nomCas, o1.nom_val AS nomVal," +
    "o1.ruct AS ruct, o1.tambit AS tambit," +
    "o2.nom_cas AS nomCas2, o2.nom_val AS nomVal2, o2.ruct AS ruct2 " +
    "FROM organs AS o1 JOIN organs AS o2 on o1.tlugar2 = o2.tlugar AND o1.lugar2 = o2.lugar " +
    "WHERE o1.actiu = true;", nativeQuery = true)
    List<OrganRepositoryDTO> findAllTitulacionsWithCentre();
    
}
