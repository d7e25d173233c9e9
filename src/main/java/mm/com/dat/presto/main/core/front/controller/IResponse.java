/*
 * Marker for serializable controller results that are copied back onto form beans.
 */
package mm.com.dat.presto.main.core.front.controller;

import java.io.Serializable;

public interface IResponse extends Serializable
{
}
