package es.uv.saic.shared.domain;

import es.uv.saic.shared.dto.TascaAsignadaDTO;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * Spring Data JPA repository of entity Usuari
 */
@Repository
public interface UsuariRepository extends JpaRepository<Usuari, String> {

    /**
     * Method to retrieve the user corresponding to the username given
     * 
     * @param username
     * @return Usuari
     */
    @Query("SELECT i FROM Usuari i WHERE i.usuari = ?1")
    Usuari findByUsername(String username);

    /**
     * Method to retrieve all the active tasks with the rols granted to the user
     * 
     * @param usuari
     * @return List<TascaAsignadaDTO>
     */
    @Query(value = "(SELECT ur.tlugar AS tLugar, ur.lugar AS lugar, id_proces AS idProces , id_instancia AS instancia, id_tascai AS instanciaTasca, id_tascap AS tascaP, ur.id_rol AS rol \n" + 
    		"FROM usuaris_rols ur \n" + 
    		"INNER JOIN tasquesi ti ON ur.tlugar=ti.tlugar AND ur.lugar=ti.lugar \n" + 
    		"WHERE ur.tlugar=ti.tlugar AND ur.id_rol=ti.id_rol AND vigent \n" + 
    		"AND estat='A' AND usuari=?1) \n" + 
    		"UNION \n" + 
    		"(SELECT ur.tlugar AS tLugar, ur.lugar AS lugar, id_proces AS idProces , id_instancia AS instancia, id_tascai AS instanciaTasca, id_tascap AS tascaP, ur.id_rol AS rol \n" + 
    		"FROM usuaris_rols ur, organs o, tasquesi ti \n" + 
    		"WHERE ti.tlugar='T' AND ti.tlugar=o.tlugar AND ti.lugar=o.lugar AND o.tlugar2=ur.tlugar AND o.lugar2=ur.lugar \n" + 
    		"AND ur.id_rol=ti.id_rol \n" + 
    		"AND vigent \n" + 
    		"AND estat='A' AND usuari=?1)", nativeQuery = true)
    List<TascaAsignadaDTO> findActiveInstanciaTasques(String usuari);

    /**
     * An instance matches when its place equals the place of one of the user's roles, or when the
     * role is at centre level ('C') and its place equals the instance's centre. The instance must
     * be active and have an active task instance. That task must belong to the instance's process
     * and require one of the user's current roles. DISTINCT collapses the one row per matching
     * task into one per instance.
     */
    @Query(value = "SELECT DISTINCT(ins.id_instancia) FROM instancies ins, usuaris_rols usr, tasques tas, tasquesi tasi WHERE ins.estat = 'A' AND ((ins.tlugar = usr.tlugar AND ins.lugar = usr.lugar) OR (ins.centre = usr.lugar AND usr.tlugar = 'C')) AND tasi.id_instancia = ins.id_instancia AND usr.vigent AND usr.usuari = ?1 AND tasi.id_tasca = tas.id_tasca AND tasi.estat = 'A' AND tas.id_proces = ins.id_proces AND tas.id_rol = usr.id_rol ORDER BY ins.id_instancia ASC",
            nativeQuery = true)
    List<BigInteger> findActiveInstancies(String usuari);

    /**
     * Method to obtain all the procedures' instances the user can manage depending on the rols granted
     *
     * @param usuari
     * @return
     */
    @Query(value = "SELECT DISTINCT(ins.id_instancia) FROM instancies ins, usuaris_rols usr, tasques tas, tasquesi tasi WHERE ins.estat = 'A'\n" +
            "AND usr.usuari = ?1 AND tasi.id_tasca = tas.id_tasca AND tasi.estat = 'A' AND tasi.id_instancia = ins.id_instancia\n" +
            "AND tas.id_proces = ins.id_proces AND tas.id_rol = usr.id_rol AND usr.vigent ORDER BY ins.id_instancia ASC", nativeQuery = true)
    List<BigInteger> findActiveInstanciesGranted(String usuari);

    /**
     * Method to obtain all the supervisable procedures instances depending of the user role's level
     * 
     * @param lugarId
     * @param tipusLugar
     * @return
     */
    @Query(value = "SELECT id_instancia FROM instancies WHERE lugar = ?1 AND tlugar = ?2", nativeQuery = true)
    List<BigInteger> findSupervisableProcessos(Integer lugarId, String tipusLugar);

    /**
     * Method to obtain all the supervisable procedure instances of the given centre
     * 
     * @param responsables id of the centre
     * @return
     */
    @Query(value = "SELECT id_instancia FROM instancies WHERE centre = ?1", nativeQuery = true)
    List<BigInteger> findSupervisableProcessosResp(Integer responsables);


    /**
     * The names passed are compared with processos.nom_proces. Every instance of those processes
     * is returned, whatever its place or state.
     */
    @Query(value = "SELECT id_instancia FROM instancies WHERE id_proces IN(SELECT id_proces FROM processos WHERE nom_proces IN(?1))",
            nativeQuery = true)
    List<BigInteger> findSupervisableProcessosSupervisor(List<String> rolNames);

    /**
     * Method to obtain all the supervisable centres depending on the user
     * 
     * @param user
     * @return
     */
    @Query(value = "SELECT DISTINCT(centre) FROM (SELECT o.lugar AS centre FROM usuaris_rols u LEFT JOIN organs o ON u.tlugar = o.tlugar AND u.lugar = o.lugar WHERE o.tlugar = 'C' AND u.usuari = ?1 AND u.vigent UNION SELECT lugar2 AS centre FROM usuaris_rols u LEFT JOIN organs o ON u.tlugar = o.tlugar AND u.lugar = o.lugar WHERE o.tlugar = 'T' AND u.usuari = ?1 AND u.vigent) a", nativeQuery = true)
    List<Integer> findSupervisableCentres(String user);

    /**
     * Method to obtain all the supervisable centres given a list of procedure names
     *
     * @param rolNames
     * @return
     */
    @Query(value = "SELECT DISTINCT ins.centre FROM instancies ins LEFT JOIN processos pr ON pr.id_proces = ins.id_proces WHERE pr.nom_proces IN(?1)",
            nativeQuery = true)
    List<Integer> findSupervisableCentresSupervisor(List<String> rolNames);


    /**
     * This is a UNION of three branches, each requiring an active task of the given instance whose
     * role is a current role of the user. The first branch matches users whose role place and type
     * equal the instance's. The second compares only the role's lugar with the instance's centre.
     * The third matches roles at lugar 0 with tlugar 'U' for any instance. UNION returns each user
     * once.
     */
    @Query(value = "SELECT us.* FROM usuaris us, usuaris_rols usr, tasques tas, tasquesi tasi, instancies ins WHERE us.usuari = usr.usuari AND tasi.id_tasca = tas.id_tasca AND tasi.estat = 'A' AND ins.lugar = usr.lugar AND ins.tlugar = usr.tlugar AND ins.id_instancia = tasi.id_instancia AND ins.id_instancia = ?1 AND usr.vigent AND tas.id_rol = usr.id_rol UNION SELECT us.* FROM usuaris us, usuaris_rols usr, tasques tas, tasquesi tasi, instancies ins WHERE us.usuari = usr.usuari AND tasi.id_tasca = tas.id_tasca AND tasi.estat = 'A' AND ins.centre = usr.lugar AND ins.id_instancia = tasi.id_instancia AND ins.id_instancia = ?1 AND usr.vigent AND tas.id_rol = usr.id_rol UNION SELECT us.* FROM usuaris us, usuaris_rols usr, tasques tas, tasquesi tasi, instancies ins WHERE us.usuari = usr.usuari AND tasi.id_tasca = tas.id_tasca AND tasi.estat = 'A' AND usr.lugar = 0 AND usr.tlugar = 'U' AND ins.id_instancia = tasi.id_instancia AND ins.id_instancia = ?1 AND usr.vigent AND tas.id_rol = usr.id_rol ",
            nativeQuery = true)
    List<Usuari> getInstanceAsignedUsers(BigInteger instanciaId);

    /**
     * This returns users holding the role as current, either directly at one of the given lugar
     * values or at a 'T' organ whose lugar2 is among them. For example, with [5], a role at ('T',
     * 12) whose lugar2 is 5 qualifies. The first test does not check tlugar.
     */
    @Query(value = "SELECT * FROM usuaris WHERE usuari IN(SELECT DISTINCT usuari FROM usuaris_rols WHERE id_rol = ?1 AND (lugar IN(?2) OR lugar IN (SELECT lugar FROM organs WHERE tlugar = 'T' AND lugar2 IN(?2))) AND vigent)", nativeQuery = true)
    List<Usuari> findByRolCentre(Integer rolId, List<Integer> lugarId);

}
