/*
 * Maps a row of the organs table to an entity keyed by the composite OrganPK (tlugar, lugar). Each
 * organ may point to a parent organ through the lugar2/tlugar2 columns, and organsFill is the
 * inverse list of its children. The same key columns also join the organ to its OrganEquivalent
 * rows and to an Acreditacio, while Instancia and UsuarisRol rows refer back to it through their
 * own organ field. The transient codis string is not stored and stays null until setCodis runs,
 * which reads organsEquivalents, so that association must be loaded or loadable at the time of the
 * call.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinColumns;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The persistent class for the organs database table.
 * 
 */
@Entity
@Table(name="organs")
@NamedQuery(name="Organ.findAll", query="SELECT o FROM Organ o")
public class Organ implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Composite key embedded from OrganPK; its tlugar and lugar columns are reused by several
	 * joins below.
	 */
	@EmbeddedId
	private OrganPK id;

	private Boolean actiu;

    @Column(name = "nom_cas")
	private String nomCas;

	@Column(name = "nom_val")
	private String nomVal;

	private Integer ruct;

	private String tambit;

	//bi-directional many-to-one association to Instancia
	@OneToMany(mappedBy="organ")
	private List<Instancia> instancias;

	//bi-directional many-to-one association to Organs
	@ManyToOne
	@JoinColumns({
		// The parent is found by matching this row's lugar2/tlugar2 against the parent's key
		// columns; this side owns the link that organsFill mirrors.
		@JoinColumn(name="lugar2", referencedColumnName="lugar"),
		@JoinColumn(name="tlugar2", referencedColumnName="tlugar")
		})
	private Organ organ;

	//bi-directional many-to-one association to Organ
	@OneToMany(mappedBy="organ")
	private List<Organ> organsFill;


	
	/**
	 * One-directional: OrganEquivalent rows are matched on their lugar/tlugar columns against this
	 * organ's own key.
	 */
	@OneToMany
	@JoinColumns({
		@JoinColumn(name = "lugar", referencedColumnName = "lugar"),
		@JoinColumn(name = "tlugar", referencedColumnName = "tlugar")
	})
	private List<OrganEquivalent> organsEquivalents;

	//bi-directional many-to-one association to UsuarisRol
	@OneToMany(mappedBy="organ")
	private List<UsuarisRol> usuarisRols;

	//bi-directional one-to-one association to Acreditacio
	@OneToOne
	@JoinColumns({
					// The one-to-one shares the organ's key columns, so the Acreditacio is looked
					// up by the same lugar/tlugar values.
					@JoinColumn(name="lugar", referencedColumnName="lugar"),
					@JoinColumn(name="tlugar", referencedColumnName="tlugar")
					})
	private Acreditacio acreditacio;

	/**
	 * Not persisted; it holds the comma-separated codes built by setCodis.
	 */
	@Transient
	private String codis;

	public Organ() {
	}

	public OrganPK getId() {
		return this.id;
	}

	public void setId(OrganPK id) {
		this.id = id;
	}
	public Boolean getActiu() {
		return this.actiu;
	}

	public void setActiu(Boolean actiu) {
		this.actiu = actiu;
	}

	public String getNomCas() {
		return this.nomCas;
	}

	public void setNomCas(String nomCas) {
		this.nomCas = nomCas;
	}

	public String getNomVal() {
		return this.nomVal;
	}

	public void setNomVal(String nomVal) {
		this.nomVal = nomVal;
	}

	public Integer getRuct() {
		return this.ruct;
	}

	public void setRuct(Integer ruct) {
		this.ruct = ruct;
	}

	public String getTambit() {
		return tambit;
	}

	public void setTambit(String tambit) {
		this.tambit = tambit;
	}

	public Organ getOrgan() {
		return this.organ;
	}

	public void setOrgan(Organ organ) {
		this.organ = organ;
	}

	public List<Organ> getOrgansFill() {
		return this.organsFill;
	}

	/**
	 * Only appends to the list; the child's organ field, which is the side mapped to
	 * lugar2/tlugar2, is left as it was, so the caller sets it if the link must be stored.
	 */
	public Organ addOrganFill(Organ o) {
		getOrgansFill().add(o);
		return o;
	}

	public Organ removeOrganFill(Organ o) {
		getOrgansFill().remove(o);
		return o;
	}

	public void setOrgansFill(List<Organ> organsFill) {
		this.organsFill = organsFill;
	}

	public List<Instancia> getInstancies() {
		return this.instancias;
	}

	public void setInstancies(List<Instancia> instancias) {
		this.instancias = instancias;
	}

	/**
	 * Updates both sides so the in-memory graph matches what will be persisted; the list must be
	 * non-null, and a freshly constructed Organ has null lists, so this throws
	 * NullPointerException until a list is set or loaded.
	 */
	public Instancia addInstancia(Instancia instancia) {
		getInstancies().add(instancia);
		instancia.setOrgan(this);

		return instancia;
	}

	/**
	 * Clears the back-reference as well, so the Instancia no longer points to this organ.
	 */
	public Instancia removeInstancia(Instancia instancia) {
		getInstancies().remove(instancia);
		instancia.setOrgan(null);

		return instancia;
	}

	public List<UsuarisRol> getUsuarisRols() {
		return this.usuarisRols;
	}

	public void setUsuarisRols(List<UsuarisRol> usuarisRols) {
		this.usuarisRols = usuarisRols;
	}

	public UsuarisRol addUsuarisRol(UsuarisRol usuarisRol) {
		getUsuarisRols().add(usuarisRol);
		usuarisRol.setOrgan(this);

		return usuarisRol;
	}

	public UsuarisRol removeUsuarisRol(UsuarisRol usuarisRol) {
		getUsuarisRols().remove(usuarisRol);
		usuarisRol.setOrgan(null);

		return usuarisRol;
	}

	public Acreditacio getAcreditacio() {
		return acreditacio;
	}

	public void setAcreditacio(Acreditacio acreditacio) {
		this.acreditacio = acreditacio;
	}
	
	@Transient
	public String getCodis() {
		return codis;
	}
	
	/**
	 * Takes no argument and derives the value from the equivalents. Example: own lugar 100 with
	 * equivalents whose lugarEq are 200 and 300 gives "200, 300", then "100, 200, 300"; with no
	 * equivalents the join is empty and codis becomes "100". It throws NullPointerException if
	 * organsEquivalents is null.
	 */
	@Transient
	public void setCodis() {
		this.codis = organsEquivalents.stream().map(i -> i.getLugarEq().toString()).collect(Collectors.joining(", "));
		if (this.codis.isEmpty()) //no hi ha equivalents
			this.codis = this.getId().getLugar().toString();
		else
			this.codis = this.getId().getLugar().toString() + ", " + this.codis;
	}

}
