/*
 * Shared string keys for passing photo types, URLs and files.
 */
package unnamed;

public interface PhotoConstants {
	String photoType = "photo_type";
	
	String headPhotoType = "head_photo_type";

	String photoUrl = "PHOTO_URL";

	String photoFile = "PTHOTE_FILE";
	
	String accountPhotoReceiver = "ACCOUNT_PHOTO_RECEIVER";
	
	String onePhotoFile = "ONE_PHOTO_FILE";
}
