package tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Configures TLS extensions on SSL sockets and reads the negotiated protocol.
 */
public interface TlsProvider {

    /**
     * Check if this provider can be used.
     *
     * @return true if this provider can be used
     */
    public boolean isSupported();

    /**
     * Check if this provider can configure the given SSL socket.
     *
     * @param socket the socket to check
     * @return true if this provider can handle the socket
     */
    public boolean matchesSocket(SSLSocket socket);

    /**
     * Configure TLS extensions on the given socket.
     *
     * @param sslSocket the socket to configure
     * @param peerHost the peer's host name
     * @param alpnProtocols the application protocol names to offer
     */
    public void configureTlsExtensions(SSLSocket sslSocket, String peerHost, List alpnProtocols);

    /**
     * Get the protocol selected during the TLS handshake.
     *
     * @param sslSocket the socket to query
     * @return the negotiated protocol
     */
    public String getSelectedProtocol(SSLSocket sslSocket);
}
