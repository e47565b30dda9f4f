package auth;

/**
 * The user repository the account presenters hold; billing.AnonymousLogin is the one
 * implementation. Its requests are built on FirebaseAuth where they are made.
 */
public interface AuthRepository {
}
