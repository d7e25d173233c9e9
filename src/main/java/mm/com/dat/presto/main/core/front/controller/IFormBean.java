/*
 * Marker for form beans, which act as requests passed to controllers.
 */
package mm.com.dat.presto.main.core.front.controller;

public interface IFormBean extends IRequest
{
}
