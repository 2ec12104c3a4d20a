/*
 * Reads and edits wiki text per categoria on the core service: renderWiki fetches a Wiki with the
 * category in the path, while updateWiki posts categoria and the new text as query parameters and
 * gets the Wiki back.
 */
package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.Wiki;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(name = "saic-core-service", contextId="wiki-controller")
public interface WikiClient {
    @GetMapping("/wiki/text/{categoria}")
    @ResponseBody
    public Wiki renderWiki(@PathVariable String categoria);
    
    @PostMapping("/wiki/editor")
    @ResponseBody
    public Wiki updateWiki(@RequestParam String categoria, @RequestParam String text);
    
}
