/*
 * Asks the core service about users and roles: two permission checks that post a whole Usuari as
 * JSON and get back a boolean, and three GETs listing all roles, assignable roles and all users.
 */
package es.uv.saic.shared.feign;

import es.uv.saic.shared.domain.Usuari;
import es.uv.saic.shared.dto.RolDTO;
import es.uv.saic.shared.dto.UsuariDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "saic-core-service", contextId = "usuari-controller")
public interface UsuariClient {
    
    @PostMapping ("/grantedUser")
    public boolean isGrantedUser (@RequestBody Usuari usuari);
     
    @PostMapping ("/grantedSupervisor")
    public boolean isGrantedSupervisor (@RequestBody Usuari usuari);
    
    @GetMapping("/find/allRols")
    List<RolDTO> findAllRols();
    
    /**
     * Returns RolDTO entries, the same type as findAllRols.
     */
    @GetMapping("/find/assignables")
    List<RolDTO> findAssignables();
    
    @GetMapping("/find/allUsers")
    List<UsuariDTO> findAllUsers();    
    
}
