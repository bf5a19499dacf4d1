/*
 * Shared default: a CombinedDefaults that wraps only BasicDefaults.INSTANCE.
 */
package app.defaults;

import basic.BasicDefaults;
import combined.CombinedDefaults;

public interface Defaults {

	CombinedDefaults defaultValue = new CombinedDefaults(new Defaults[] { BasicDefaults.INSTANCE });

}
