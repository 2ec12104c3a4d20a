package es.uv.saic.example;

import es.uv.saic.shared.domain.Noticia;
import es.uv.saic.shared.domain.NoticiaRepository;
import es.uv.saic.shared.domain.Organ;
import es.uv.saic.shared.domain.OrganRepository;
import es.uv.saic.shared.feign.NoticiaClient;

import java.util.List;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example: wires the library as a SAIC service does, with the settings of example.properties. It
 * stands in for saic-core-service's news endpoint itself (GET /noticia), reads the visible news
 * through NoticiaClient by service name, prints their titles and the active centres, and ends.
 */
@SpringBootApplication
@EntityScan("es.uv.saic.shared.domain")
@EnableJpaRepositories("es.uv.saic.shared.domain")
@EnableFeignClients("es.uv.saic.shared.feign")
public class SaicExample {

	/** The stand-in for saic-core-service's news endpoint. */
	@RestController
	static class NoticiaEndpoint {
		private final NoticiaRepository noticies;

		NoticiaEndpoint(NoticiaRepository noticies) {
			this.noticies = noticies;
		}

		@GetMapping("/noticia")
		List<Noticia> findVisibles() {
			return noticies.findVisibles();
		}
	}

	@Bean
	CommandLineRunner print(NoticiaClient noticiaClient, OrganRepository organs) {
		return args -> {
			for (Noticia noticia : noticiaClient.findVisibles()) {
				System.out.println("News: " + noticia.getTituloC());
			}
			for (Organ centre : organs.findActiveCentres()) {
				System.out.println("Active centre: " + centre.getId().getLugar() + " " + centre.getNomCas());
			}
		};
	}

	public static void main(String[] args) {
		ConfigurableApplicationContext context = new SpringApplicationBuilder(SaicExample.class)
				.properties("spring.config.name=example").run(args);
		System.exit(SpringApplication.exit(context));
	}
}
