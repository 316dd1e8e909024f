package teldevik.com.tap.events.models;

/** The booking user's details, handed to the event_booking_user_details include. */
public class UserDetails {
}
