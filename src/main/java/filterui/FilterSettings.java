/*
 * IntSettings subclass that only forwards its max argument to the superclass constructor.
 */
package filterui;

import settings.IntSettings;

public final class FilterSettings
extends IntSettings
{
    public FilterSettings(int max)
    {
        super(max);
    }
}
