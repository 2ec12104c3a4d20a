package es.uv.saic.shared;

import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

/**
 * Wires the library as a SAIC service does: its entities and repositories, and its Feign clients.
 * It scans no components, so the example in the test tree stays out of the tests' context.
 */
@SpringBootConfiguration
@EnableAutoConfiguration
@EntityScan("es.uv.saic.shared.domain")
@EnableJpaRepositories("es.uv.saic.shared.domain")
@EnableFeignClients("es.uv.saic.shared.feign")
public class TestApplication {
}
