package unnamed;

public class ParticipantModel {
}
