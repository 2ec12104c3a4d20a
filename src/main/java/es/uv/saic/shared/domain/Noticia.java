/*
 * Maps a news item with one id, paired title and text columns, and a nullable visibility flag to a
 * JPA entity. The named query Noticia.findAll selects every row, whatever its visibility.
 */
package es.uv.saic.shared.domain;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;

import java.io.Serializable;

/**
 * The persistent class for the news items.
 * 
 */
@Entity
@NamedQuery(name="Noticia.findAll", query="SELECT n FROM Noticia n")
public class Noticia implements Serializable {
	private static final long serialVersionUID = 1L;

        
        /**
         * No generator is declared, so the id must be assigned before the entity is persisted.
         */
        @Id
        @Column(name="id_noticia")
	private Integer idNoticia;
        
        /**
         * Column names are given explicitly because they differ from the field names.
         */
        @Column(name = "texto_c")
        private String textoC;
        
        @Column(name = "texto_v")
        private String textoV;
        
        @Column(name = "titulo_c")
        private String tituloC;
        
        @Column(name = "titulo_v")
        private String tituloV;
        
        /**
         * Mapped by default naming; as a Boolean it may be null, and NoticiaRepository's visible =
         * true filter skips both null and false rows.
         */
        private Boolean visible;

    public Integer getIdNoticia() {
        return idNoticia;
    }

    public void setIdNoticia(Integer idNoticia) {
        this.idNoticia = idNoticia;
    }

    public String getTextoC() {
        return textoC;
    }

    public void setTextoC(String textoC) {
        this.textoC = textoC;
    }

    public String getTextoV() {
        return textoV;
    }

    public void setTextoV(String textoV) {
        this.textoV = textoV;
    }

    public String getTituloC() {
        return tituloC;
    }

    public void setTituloC(String tituloC) {
        this.tituloC = tituloC;
    }

    public String getTituloV() {
        return tituloV;
    }

    public void setTituloV(String tituloV) {
        this.tituloV = tituloV;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
        
        
   }
