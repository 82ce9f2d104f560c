// Stand-in for the VPN SDK: the logged-in user and its subscriber.
package com.anchorfree.partner.api.response;

public class User {
    private final Subscriber subscriber;

    public User(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    @Override
    public String toString() {
        return "User{subscriber=" + subscriber.getName() + "}";
    }

    public static class Subscriber {
        private final String name;

        public Subscriber(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
