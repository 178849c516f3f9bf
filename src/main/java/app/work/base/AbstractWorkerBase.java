/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.work.base;

public abstract class AbstractWorkerBase {

}
