/*
 * Stands in for the app's chat socket (Constant.socketHost, port 8888): frames of
 * uint32 big-endian total length (8 + body), uint32 big-endian message type, then a UTF-8 JSON body.
 */
package com.pl.happydate.server;

import java.io.DataInputStream;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class ChatServer {
    private static final int MAX_BODY = 1024000;
    private final Api api;
    private final ServerSocket server;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();

    ChatServer(Api api, int port) throws IOException {
        this.api = api;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress("127.0.0.1", port));
    }

    void start() {
        daemon(this::accept, "replacement-chat");
    }

    void close() {
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Conn c : conns) {
            c.close();
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                final Conn c = new Conn(server.accept());
                conns.add(c);
                daemon(() -> read(c), "replacement-chat-client");
            } catch (IOException e) {
                // the server socket was closed
            }
        }
    }

    private void read(Conn c) {
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(c.socket.getInputStream()));
            while (true) {
                int length = in.readInt();
                int type = in.readInt();
                if (length < 8 || length - 8 > MAX_BODY) {
                    break;
                }
                byte[] body = new byte[length - 8];
                in.readFully(body);
                api.onPacket(c, type, new String(body, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            c.close();
            conns.remove(c);
            api.onClose(c);
        }
    }

    private static void daemon(Runnable task, String name) {
        Thread t = new Thread(task, name);
        t.setDaemon(true);
        t.start();
    }

    /** One client connection; member is set by a valid 10001 login. */
    static final class Conn {
        final Socket socket;
        Api.Member member;

        Conn(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(int type, String body) {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            try {
                socket.getOutputStream().write(ByteBuffer.allocate(8 + bytes.length)
                        .putInt(8 + bytes.length).putInt(type).put(bytes).array());
                socket.getOutputStream().flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
