/*
 * Empty interface: it declares no methods, so implementing it adds nothing.
 */
package app.favourites.tasks;

public interface FileActionCallback
{
}
