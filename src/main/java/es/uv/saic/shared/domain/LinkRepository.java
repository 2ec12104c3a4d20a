package es.uv.saic.shared.domain;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * Both queries compare data_exp strictly with CURRENT_DATE, so a link whose data_exp is today
 * already counts as expired.
 */
@Repository
public interface LinkRepository extends JpaRepository<Link, Integer>{

    //obtenim el link no caducat amb aquest token
    @Query(value = "SELECT * FROM links WHERE token = ?1 AND data_exp > CURRENT_DATE;", nativeQuery = true)
    Link findByToken (String token);
    
    //obtenim tots els links d'una titulació no caducats
    @Query(value = "SELECT * FROM links WHERE ruct = ?1 AND data_exp > CURRENT_DATE;", nativeQuery = true)
    List<Link> findByRuct (Integer ruct);

}
