/*
 * Pairs a `uid` with a list of `PlantillaComentario` and forwards the common list operations
 * straight to that list. The type is a plain holder and is not mapped as an entity.
 */
package es.uv.saic.shared.domain;

import java.util.Collection;
import java.util.List;

public class PlantillaConversation {

	private String uid;
	/**
	 * The constructor stores the caller's list reference as given, so additions through this
	 * object also change that list. After the no-arg constructor the list is null, and every
	 * delegating method throws `NullPointerException` until `setComments` is called.
	 */
	private List<PlantillaComentario> comments;

	public PlantillaConversation() {
	}

	public PlantillaConversation(String uid, List<PlantillaComentario> comments) {
		this.uid = uid;
		this.comments = comments;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public List<PlantillaComentario> getComments() {
		return comments;
	}

	public void setComments(List<PlantillaComentario> comments) {
		this.comments = comments;
	}
	
	// List operations delegated to the comments
		public boolean add(PlantillaComentario o) {
			return comments.add(o);
		}
		public boolean addAll(Collection<? extends PlantillaComentario> o) {
			return comments.addAll(o);
		}
		public boolean addAll(int index, Collection<? extends PlantillaComentario> o) {
			return comments.addAll(index, o);
		}
		public void clear() {
			comments.clear();
		}
		public boolean contains(Object o) {
			return comments.contains(o);
		}
		public PlantillaComentario get(int index) {
			return comments.get(index);
		}
		public PlantillaComentario remove(int index) {
			return comments.remove(index);
		}
		public int size() {
			return comments.size();
		}

}
