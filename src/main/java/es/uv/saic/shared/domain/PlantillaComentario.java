package es.uv.saic.shared.domain;

/**
 * One comment of a PlantillaConversation. Nothing in this library reads its content, so it
 * carries none here.
 */
public class PlantillaComentario {

}
