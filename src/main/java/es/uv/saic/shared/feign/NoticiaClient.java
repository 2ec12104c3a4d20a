package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.Noticia;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * Shares saic-core-service; a distinct contextId keeps its Feign configuration separate.
 */
@FeignClient(name = "saic-core-service", contextId = "noticia-controller")
public interface NoticiaClient {

    @GetMapping("/noticia")
    public List<Noticia> findVisibles();
}
