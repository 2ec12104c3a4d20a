package es.uv.saic.shared.domain;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * findAssignables returns every role except id_rol 1, ordered by descripcio_cas.
 */
@Repository
public interface RolRepository extends JpaRepository <Rol, Integer>{

    /**
     * 
     * @return List of possible "assignable" roles (all roles except the one with id 1)
     */
    @Query(value = "SELECT * FROM rols WHERE id_rol NOT IN (1) ORDER BY descripcio_cas", nativeQuery = true)
    public List<Rol> findAssignables();

}
