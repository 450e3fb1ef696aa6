/*
 * Abstract type joining BaseComponent with the FragmentManager$7 interface, adding no members of
 * its own.
 */
package app;

import o.FragmentManager$7;

public abstract class AbstractComponent extends BaseComponent implements FragmentManager$7
{
}
