package es.uv.saic.shared.domain;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;

import java.io.Serializable;

/**
 * The persistent class for the sys_status database table: one status value of the system,
 * grouped by type.
 * 
 */
@Entity
@Table(name = "sys_status")
@NamedQuery(name = "SysStatus.findAll", query = "SELECT s FROM SysStatus s")
public class SysStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Not generated; the caller must set id before saving.
	 */
	@Id
	private Integer id;

	/**
	 * SysStatusRepository.findByType filters on this value.
	 */
	private String type;

	private String status;

	public SysStatus() {
	}

	public Integer getId() {
		return this.id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
