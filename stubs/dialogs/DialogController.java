// Stand-in for a ViewPager2 library internal (the scroll-event tracker that kind 0 of
// app.observer.PageChangeDispatcher drives), which the library does not expose. Only its
// setActive member is called; the app never creates one.
package dialogs;

public interface DialogController {
    void setActive(boolean active);
}
