/*
 * Has one abstract method, so Java lambdas can implement it.
 */
package repository;

/** The billing connection a premium presenter holds; destroy() releases it. */
public interface BillingGateway {
    void destroy();
}
