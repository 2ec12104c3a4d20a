package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.Datasource;
import es.uv.saic.shared.dto.ImportDTO;
import es.uv.saic.shared.dto.IndicadorEnquestaTmpDupImp;
import es.uv.saic.shared.dto.TablaDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * With no contextId, this client's configuration is keyed by the service name. IndicadorClient
 * reaches the same service under its own contextId.
 */
@FeignClient(name = "saic-data-service")
public interface DataClient {

    @GetMapping("/data/import")
    public List<Datasource> renderImport();

    @PostMapping("/data/import")
    public String uploadFile(@RequestBody ImportDTO cmd);

    @PostMapping("/data/view/columns")
    public List<String> listTableColumns(@RequestBody TablaDTO cmd);

    /**
     * The survey name travels as the raw request body; type is a path segment.
     */
    @PostMapping("/data/check/{type}")
    public List<IndicadorEnquestaTmpDupImp> check(@RequestBody String enquesta, @PathVariable Integer type);

    @GetMapping("/data/sources")
    public List<Datasource> getDatasources();

    @PostMapping("/data/count")
    public Integer countByEnquesta(@RequestBody String enquesta);

    @PostMapping("/data/consolidate")
    public Integer consolidate(@RequestBody String enquesta);

}
