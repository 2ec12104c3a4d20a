/*
 * Bundles one user-role assignment: the organ, its accreditation, the role, the user, and a start
 * date as text. The entity constructor wraps the organ, role and user in their DTO types and takes
 * the Acreditacio straight from the organ entity. It also formats the start date through
 * formatDate. The four-argument constructor instead sets inici to an empty string.
 */
package es.uv.saic.shared.dto;

import es.uv.saic.shared.domain.Acreditacio;
import es.uv.saic.shared.domain.UsuarisRol;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class UsuarisRolDTO {

    private OrganDTO organ;
    /**
     * Unlike the neighbouring fields, this holds the domain entity itself, not a DTO.
     */
    private Acreditacio acreditacio;
    private RolDTO rol;
    private UsuariDTO usuari;
    private String inici;
	
    public UsuarisRolDTO(OrganDTO organ, Acreditacio acreditacio, RolDTO rol, UsuariDTO usuari) {
		super();
		this.organ = organ;
		this.acreditacio = acreditacio;
		this.rol = rol;
		this.usuari = usuari;
		inici = "";
	}
    
	public UsuarisRolDTO(UsuarisRol usuarisRol) {
		super();
		this.organ = new OrganDTO(usuarisRol.getOrgan());
		// Requires usuarisRol.getOrgan() to be non-null here, since it is dereferenced directly.
		this.acreditacio = usuarisRol.getOrgan().getAcreditacio();
		this.rol = new RolDTO(usuarisRol.getRol());
		this.usuari = new UsuariDTO(usuarisRol.getUsuari());
		this.inici = formatDate(usuarisRol.getInici());
	}
	
    public OrganDTO getOrgan() {
		return organ;
	}
	public void setOrgan(OrganDTO organ) {
		this.organ = organ;
	}
	public Acreditacio getAcreditacio() {
		return acreditacio;
	}
	public void setAcreditacio(Acreditacio acreditacio) {
		this.acreditacio = acreditacio;
	}
	public RolDTO getRol() {
		return rol;
	}
	public void setRol(RolDTO rol) {
		this.rol = rol;
	}
	public UsuariDTO getUsuari() {
		return usuari;
	}
	public void setUsuari(UsuariDTO usuari) {
		this.usuari = usuari;
	}

	public String getInici() {
		return inici;
	}

	public void setInici(String inici) {
		this.inici = inici;
	}
	
    /**
     * Uses slashes, so the output is two-digit day/two-digit month/four-digit year. A null date
     * gives "", so inici is never null right after either constructor.
     */
    private String formatDate(LocalDate date) {
        if (date == null) {
            return "";
        }
        // Define the desired format
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        return date.format(formatter);
    }
}
