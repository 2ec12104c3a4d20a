/*
 * Spring Data JPA repository for Noticia; its one custom query returns only items whose visible
 * flag is true.
 */
package es.uv.saic.shared.domain;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface NoticiaRepository extends JpaRepository<Noticia, Long>{
    
    //obtenim les notícies visibles
    @Query("SELECT i FROM Noticia i WHERE i.visible = true")
    List<Noticia> findVisibles();

}
