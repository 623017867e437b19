/*
 * Static lookup data for image labels, plus one scoring helper. keywordMap ties each English label
 * to a string of space-separated search words. Four sets group label names into food, animal,
 * scene and document kinds. Everything is built once in the static block. sumScores then uses
 * whichever set a caller passes to total the label scores of one FileEntry.
 */
package app.files.dao;

import app.cleanup.MediaItemUtils;

import j4.Pair;

import k4.C_2;
import k4.z_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public abstract class LabelKeywords {
    public static final Set animalLabels;
    public static final Set documentLabels;
    public static final Set foodLabels;
    public static final Map<String, String> keywordMap;
    public static final Set sceneLabels;

    static {
        // Each Pair is label first and words second. Several labels share words, so a search word
        // can match more than one label. Wedding and Bride both list casamento, Clock and Watch
        // both list relogio, and Balloon and Cake both list aniversario.
        keywordMap = z_2.d(new Pair("Selfie", "selfie eu rosto"), new Pair("Smile", "sorriso sorrindo feliz"), new Pair("Fun", "diversao zoeira"), new Pair("Crowd", "multidao gente show"), new Pair("Team", "time equipe"), new Pair("Baby", "bebe nenem"), new Pair("Child", "crianca"), new Pair("Bride", "noiva casamento"), new Pair("Wedding", "casamento"), new Pair("Party", "festa"), new Pair("Event", "evento"), new Pair("Dance", "danca"), new Pair("Concert", "show concerto"), new Pair("Musician", "musico"), new Pair("Musical instrument", "instrumento musical"), new Pair("Guitar", "violao guitarra"), new Pair("Beard", "barba"), new Pair("Hair", "cabelo"), new Pair("Eyelash", "cilios maquiagem"), new Pair("Tattoo", "tatuagem"), new Pair("Hand", "mao"), new Pair("Uniform", "uniforme"), new Pair("Graduation", "formatura"), new Pair("Competition", "competicao"), new Pair("Sports", "esporte"), new Pair("Soccer", "futebol bola"), new Pair("Swimming", "natacao piscina"), new Pair("Gym", "academia"), new Pair("Running", "corrida"), new Pair("Food", "comida"), new Pair("Fast food", "lanche fast food"), new Pair("Cake", "bolo aniversario"), new Pair("Pizza", "pizza"), new Pair("Dessert", "sobremesa doce"), new Pair("Cookie", "biscoito cookie"), new Pair("Bread", "pao"), new Pair("Fruit", "fruta"), new Pair("Vegetable", "legume verdura"), new Pair("Sushi", "sushi japones"), new Pair("Pasta", "macarrao massa"), new Pair("Juice", "suco"), new Pair("Wine", "vinho"), new Pair("Cocktail", "drink coquetel"), new Pair("Coffee", "cafe"), new Pair("Tea", "cha"), new Pair("Beer", "cerveja"), new Pair("Cuisine", "culinaria prato"), new Pair("Dish", "prato"), new Pair("Meal", "refeicao almoco jantar"), new Pair("Bento", "marmita"), new Pair("Hot dog", "cachorro quente"), new Pair("Hamburger", "hamburguer"), new Pair("Sandwich", "sanduiche"), new Pair("Salad", "salada"), new Pair("Soup", "sopa"), new Pair("Ice cream", "sorvete"), new Pair("Chocolate", "chocolate"), new Pair("Candy", "doce bala"), new Pair("Cheese", "queijo"), new Pair("Egg", "ovo"), new Pair("Meat", "carne churrasco"), new Pair("Seafood", "frutos do mar"), new Pair("Noodle", "miojo lamen"), new Pair("Barbecue", "churrasco"), new Pair("Pie", "torta"), new Pair("Cup", "copo xicara"), new Pair("Tableware", "mesa talheres"), new Pair("Bottle", "garrafa"), new Pair("Dog", "cachorro cao cachorrinho dog"), new Pair("Cat", "gato gatinho"), new Pair("Bird", "passaro ave"), new Pair("Pet", "pet bicho estimacao"), new Pair("Horse", "cavalo"), new Pair("Fish", "peixe"), new Pair("Butterfly", "borboleta"), new Pair("Insect", "inseto"), new Pair("Bear", "urso"), new Pair("Cattle", "boi vaca gado"), new Pair("Duck", "pato"), new Pair("Rabbit", "coelho"), new Pair("Turtle", "tartaruga"), new Pair("Lizard", "lagarto"), new Pair("Monkey", "macaco"), new Pair("Elephant", "elefante"), new Pair("Zoo", "zoologico"), new Pair("Penguin", "pinguim"), new Pair("Shark", "tubarao"), new Pair("Dinosaur", "dinossauro"), new Pair("Chicken", "galinha frango"), new Pair("Beach", "praia mar areia"), new Pair("Mountain", "montanha serra"), new Pair("Lake", "lago"), new Pair("Sunset", "por do sol"), new Pair("Waterfall", "cachoeira"), new Pair("Forest", "floresta mata"), new Pair("Sky", "ceu"), new Pair("Cloud", "nuvem"), new Pair("Sea", "mar"), new Pair("River", "rio"), new Pair("Desert", "deserto"), new Pair("Snow", "neve"), new Pair("Glacier", "geleira"), new Pair("Iceberg", "iceberg"), new Pair("Volcano", "vulcao"), new Pair("Cliff", "penhasco"), new Pair("Canyon", "canion"), new Pair("Rainbow", "arco iris"), new Pair("Garden", "jardim"), new Pair("Flower", "flor"), new Pair("Plant", "planta"), new Pair("Tree", "arvore"), new Pair("Field", "campo"), new Pair("Park", "parque"), new Pair("Skyline", "cidade predios"), new Pair("Bridge", "ponte"), new Pair("Pool", "piscina"), new Pair("Swimwear", "biquini roupa de banho"), new Pair("Surfing", "surf"), new Pair("Boat", "barco"), new Pair("Lighthouse", "farol"), new Pair("Fireworks", "fogos de artificio reveillon"), new Pair("Christmas", "natal"), new Pair("Bonfire", "fogueira"), new Pair("Camping", "acampamento"), new Pair("Tent", "barraca"), new Pair("Building", "predio construcao"), new Pair("Church", "igreja"), new Pair("Temple", "templo"), new Pair("Castle", "castelo"), new Pair("Monument", "monumento"), new Pair("Tower", "torre"), new Pair("Stadium", "estadio"), new Pair("Road", "estrada rua"), new Pair("Room", "quarto sala"), new Pair("Bedroom", "quarto"), new Pair("Kitchen", "cozinha"), new Pair("Bathroom", "banheiro"), new Pair("Couch", "sofa"), new Pair("Bed", "cama"), new Pair("Desk", "mesa escrivaninha"), new Pair("Restaurant", "restaurante"), new Pair("Shop", "loja"), new Pair("Market", "mercado feira"), new Pair("Museum", "museu"), new Pair("Airplane", "aviao viagem"), new Pair("Car", "carro"), new Pair("Vehicle", "veiculo"), new Pair("Motorcycle", "moto"), new Pair("Bicycle", "bicicleta"), new Pair("Bus", "onibus"), new Pair("Train", "trem metro"), new Pair("Truck", "caminhao"), new Pair("Wheel", "roda"), new Pair("Helmet", "capacete"), new Pair("Computer", "computador pc"), new Pair("Laptop", "notebook"), new Pair("Mobile phone", "celular"), new Pair("Television", "tv televisao"), new Pair("Screenshot", "print captura tela"), new Pair("Monitor", "monitor tela"), new Pair("Keyboard", "teclado"), new Pair("Video game", "videogame jogo"), new Pair("Toy", "brinquedo"), new Pair("Balloon", "balao bexiga aniversario"), new Pair("Gift", "presente"), new Pair("Shoe", "sapato tenis"), new Pair("Sneakers", "tenis"), new Pair("Jacket", "jaqueta casaco"), new Pair("Jeans", "calca jeans"), new Pair("Dress", "vestido"), new Pair("Sunglasses", "oculos de sol"), new Pair("Glasses", "oculos"), new Pair("Hat", "chapeu bone"), new Pair("Bag", "bolsa mochila"), new Pair("Watch", "relogio"), new Pair("Jewelry", "joia"), new Pair("Book", "livro"), new Pair("Paper", "papel folha documento"), new Pair("Receipt", "recibo nota fiscal comprovante"), new Pair("Poster", "cartaz poster"), new Pair("Menu", "cardapio menu"), new Pair("Font", "texto letra"), new Pair("Handwriting", "escrita mao caderno"), new Pair("Comics", "quadrinhos meme"), new Pair("Cartoon", "desenho animado meme"), new Pair("Flag", "bandeira"), new Pair("Money", "dinheiro"), new Pair("Credit card", "cartao"), new Pair("Map", "mapa"), new Pair("Clock", "relogio"), new Pair("Umbrella", "guarda chuva"), new Pair("Chair", "cadeira"), new Pair("Lamp", "luminaria"), new Pair("Mirror", "espelho"), new Pair("Painting", "pintura quadro"), new Pair("Sculpture", "escultura"), new Pair("Statue", "estatua"), new Pair("Art", "arte"), new Pair("Crochet", "croche"), new Pair("Rocket", "foguete"), new Pair("Stairs", "escada"), new Pair("Night", "noite"));

        // Not every mapped label is in a set. Tea, Egg, Cup and Bottle have keywords but are
        // absent from foodLabels, so they add nothing to a food score.
        foodLabels = C_2.e(new String[]{"Food", "Fast food", "Cake", "Pizza", "Dessert", "Cookie", "Bread", "Fruit", "Vegetable", "Sushi", "Pasta", "Juice", "Wine", "Cocktail", "Coffee", "Cuisine", "Dish", "Meal", "Bento", "Hot dog", "Hamburger", "Sandwich", "Salad", "Soup", "Ice cream", "Chocolate", "Candy", "Cheese", "Meat", "Seafood", "Noodle", "Barbecue", "Pie", "Tableware", "Beer"});
        // Dinosaur has keywords but is not listed here. Zoo is listed, so a zoo label counts
        // toward an animal score.
        animalLabels = C_2.e(new String[]{"Dog", "Cat", "Bird", "Pet", "Horse", "Fish", "Butterfly", "Insect", "Bear", "Cattle", "Duck", "Rabbit", "Turtle", "Lizard", "Monkey", "Elephant", "Zoo", "Penguin", "Shark", "Chicken"});
        // The scene set also takes plant-like labels such as Flower, Tree, Plant and Garden. Pool
        // and Beach overlap in their words, but only Beach is in this set.
        sceneLabels = C_2.e(new String[]{"Beach", "Mountain", "Lake", "Sunset", "Waterfall", "Forest", "Sky", "Cloud", "Sea", "River", "Desert", "Snow", "Glacier", "Iceberg", "Volcano", "Cliff", "Canyon", "Rainbow", "Garden", "Flower", "Field", "Park", "Skyline", "Lighthouse", "Tree", "Plant"});
        // Only these five labels make up documentLabels. Paper, Receipt, Menu, Book and
        // Handwriting have keywords but are not members, so they do not raise a document score.
        documentLabels = C_2.e(new String[]{"Comics", "Cartoon", "Poster", "Font", "Screenshot"});
    }

    // Adds up the scores of the entry's labels that are in the given set.
    public static float sumScores(FileEntry fileEntry, Set set) {
        // Membership is by exact label string, so a label from parseLabelValues only counts if its
        // spelling and case match an entry in the set.
        Intrinsics.checkNotNullParameter(set, "set");
        // The parsed values are treated as pairs, with the label name in first and a numeric score
        // in second. The loops below rely on that shape through their casts.
        Iterable pairs = MediaItemUtils.parseLabelValues(fileEntry);
        ArrayList matching = new ArrayList<>();
        // The first pass keeps every pair whose name is in the set. A label that appears twice is
        // kept and counted twice.
        for (Object next : pairs) {
            if (set.contains(((Pair) next).first)) {
                matching.add(next);
            }
        }
        // Scores are added in double and narrowed to float at the end. No matching labels give 0.
        // For example, Dog 0.9, Cat 0.6 and Sky 0.8 with animalLabels give 0.9 + 0.6 = 1.5. The
        // total is not capped at 1.
        double sum = 0.0d;
        for (Pair pair : (ArrayList<Pair>) matching) {
            sum += (double) ((Number) pair.second).floatValue();
        }
        return (float) sum;
    }
}
