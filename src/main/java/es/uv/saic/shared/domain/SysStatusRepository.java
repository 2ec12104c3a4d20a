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
public interface SysStatusRepository extends JpaRepository<SysStatus, Integer> {

    /**
     * 
     * @param type
     * @return List of SysStatus with this type
     */
    @Query("SELECT i FROM SysStatus i WHERE i.type = ?1")
    public List<SysStatus> findByType(String type);

}
