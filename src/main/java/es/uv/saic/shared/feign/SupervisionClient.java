/*
 * Declares the three supervision calls to the core service: showing the form, running a search and
 * restoring a previous search. Each sends usuari as a query parameter and gets back a map keyed by
 * the server.
 */
package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.SupervisionSearchParams;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "saic-core-service", contextId = "superivision-controller")
public interface SupervisionClient {
    
    // Show form
    @PostMapping("/supervision")
    public HashMap<String, Object> supervisionForm(@RequestParam("usuari") String usuari, @RequestBody Optional<SupervisionSearchParams> params);

    // Search results
    @PostMapping("/supervision/search")
    HashMap<String, Object> supervisionSearch(@RequestParam(name = "centers[]", required = false) List<Integer> centers,
            @RequestParam(name = "years[]") List<Integer> years,
            @RequestParam(name = "titulations[]") List<Integer> titulations,
            @RequestParam(name = "procedures[]", required = false) List<String> procedures,
            @RequestParam(name = "evidences[]", required = false) List<String> evidences,
            @RequestParam(name = "searchType", required = false) String searchType,
            @RequestParam("usuari") String usuari);
    
    // Restore session by updating previous search
    @PostMapping("/supervision/restore")
    HashMap<String, Object> restoreSearch(@RequestParam("usuari") String usuari, @RequestBody SupervisionSearchParams params);    
}
