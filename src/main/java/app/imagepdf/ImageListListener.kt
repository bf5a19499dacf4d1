package app.imagepdf

/**
 * Marks the image picker screen as the owner of an image list selection.
 */
interface ImageListListener
