/*
 * Spring Data repository for Datasource entities keyed by Integer, with only the inherited CRUD
 * methods.
 */
package es.uv.saic.shared.domain;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DatasourceRepository extends JpaRepository<Datasource, Integer>{
}
