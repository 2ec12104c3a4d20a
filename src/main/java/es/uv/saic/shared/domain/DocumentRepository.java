/*
 * Spring Data repository for Document with native PostgreSQL queries that return only visible
 * rows, by category and organ or by a category's name or tipus. It also has one bulk update that
 * hides every document of an organ.
 */
package es.uv.saic.shared.domain;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public interface DocumentRepository extends JpaRepository<Document, Integer> {
	/**
	 * A row with lugar = 0 matches whatever organ is passed, so such documents are returned for
	 * every organ.
	 */
	@Query(value = "SELECT * FROM documents WHERE id_categoria = ?1 AND ((lugar = ?2 AND tlugar = ?3) OR lugar = 0) AND visible LIMIT 1;", nativeQuery = true)
	Document findByCategoriaOrgan(Integer idCategoria, Integer lugar, String tlugar);

	@Query(value = "SELECT * FROM documents WHERE id_categoria = ?1 AND ((lugar = ?2 AND tlugar = ?3) OR lugar = 0) AND visible", nativeQuery = true)
	List<Document> findAllByCategoriaOrgan(Integer idCategoria, Integer lugar, String tlugar);

	/**
	 * The WHERE test on c.nom_val discards documents whose category does not match in the LEFT
	 * JOIN, so this works as an inner join.
	 */
	@Query(value = "SELECT d.* FROM documents d LEFT JOIN categories c ON d.id_categoria = c.id_categoria WHERE c.nom_val = ?1 AND visible", nativeQuery = true)
	List<Document> findByCategoriaNom(String categoriaNom);

	@Query(value = "SELECT d.* FROM documents d LEFT JOIN categories c ON d.id_categoria = c.id_categoria WHERE c.tipus = ?1 AND visible", nativeQuery = true)
	List<Document> findByCategoriaTipus(String tipus);

	/**
	 * Flushing first writes pending entity changes before the update; clearing afterwards detaches
	 * loaded Documents, so none keeps a stale visible value. Rows are hidden, not deleted.
	 */
	@Modifying(flushAutomatically = true, clearAutomatically= true)
	@Transactional
	@Query(value = "UPDATE documents SET visible = false WHERE lugar = ?1 AND tlugar = ?2", nativeQuery = true)
	void archiveByOrgan(Integer lugar, String tlugar);
}
